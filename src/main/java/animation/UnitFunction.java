/*
 * Shared no-argument Kotlin function that does nothing and returns Unit; it is passed as the
 * callback when a page's title is first shown.
 */
package animation;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UnitFunction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
    public static final UnitFunction instance = new UnitFunction();

    public UnitFunction() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
