package animation;

import l9.x;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing, passed to showTitle on page transitions.
 */
public final class UnitFunctionAlt extends Lambda implements kotlin.jvm.functions.Function0<x> {
    public static final UnitFunctionAlt instance = new UnitFunctionAlt();

    public UnitFunctionAlt() {
        super(0);
    }

    @Override
    public final x invoke() {
        return x.a;
    }
}
