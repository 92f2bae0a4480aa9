package animation;

import l9.x;

import z9.m_2;

/**
 * Callback that does nothing, passed to showTitle on page transitions.
 */
public final class UnitFunctionAlt extends m_2 implements y9.a_2<x> {
    public static final UnitFunctionAlt instance = new UnitFunctionAlt();

    public UnitFunctionAlt() {
        super(0);
    }

    @Override
    public final x invoke() {
        return x.a;
    }
}
