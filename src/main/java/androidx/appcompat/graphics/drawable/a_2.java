package androidx.appcompat.graphics.drawable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KMutableProperty1;

/**
 * R8 outlines of the app: instruction sequences shared by parameter checks and delegated
 * properties, pulled into static methods.
 */
public final class a_2 {
    private a_2() {
    }

    /** The KProperty of a delegated mutable member property. */
    public static KMutableProperty1 d(Class owner, String name, String signature) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    /** Checks three parameters against null, naming each. */
    public static void i(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        // The checks run in order. The first null throws with its own name, so the later
        // parameters go unchecked.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
