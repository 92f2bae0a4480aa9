/*
 * A second shared no-op Kotlin function that returns Unit; it is passed as the callback when the
 * title switches near the end of a page.
 */
package animation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UnitFunctionAlt extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final UnitFunctionAlt instance = new UnitFunctionAlt();

    public UnitFunctionAlt() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
