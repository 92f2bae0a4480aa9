/*
 * Predicate over a type that returns true when the descriptor reached through G0().m() is an s0_2
 * or a t0_2, and false when that descriptor is null or of any other kind; callers share the single
 * INSTANCE.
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

public final class ClassOrTypeAliasPredicate extends Lambda implements Function1 {
    public final static ClassOrTypeAliasPredicate INSTANCE = new ClassOrTypeAliasPredicate();

    public ClassOrTypeAliasPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument must be a d1_2, or the cast throws ClassCastException before any check
        // runs.
        z_2 type = (d1_2) p1;
        k_2.h(type, "it");
        g_2 descriptor = type.G0().m();
        boolean result = descriptor != null && ((descriptor instanceof s0_2) || (descriptor instanceof t0_2));
        return result;
    }
}
