/*
 * Predicate over a type that returns true only when the descriptor from G0().m() is a t0_2 whose
 * b_6() result is an s0_2; a null descriptor or any other kind gives false.
 */
package app.descriptor.filter;

import types.d1_2;
import types.z_2;

import oa.g_2;
import oa.s0_2;
import oa.t0_2;

import kotlin.jvm.functions.Function1;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class TypeAliasPredicate extends Lambda implements Function1 {
    public static final TypeAliasPredicate INSTANCE = new TypeAliasPredicate();

    public TypeAliasPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        z_2 type = (d1_2) p1;
        k_2.h(type, "it");
        g_2 descriptor = type.G0().m();
        // The instanceof t0_2 test runs first so the cast before b_6() cannot fail.
        boolean result = descriptor != null && (descriptor instanceof t0_2) && ((t0_2) descriptor).b_6() instanceof s0_2;
        return result;
    }
}
