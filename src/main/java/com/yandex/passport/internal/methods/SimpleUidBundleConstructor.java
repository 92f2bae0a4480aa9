/*
 * Stateless singleton Kotlin constructor reference that builds a
 * PassportMethod.RemoveAccountMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleUidBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final SimpleUidBundleConstructor INSTANCE = new SimpleUidBundleConstructor();

    public SimpleUidBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of RemoveAccountMethod's Bundle
        // constructor.
        super(1, PassportMethod.RemoveAccountMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.RemoveAccountMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.RemoveAccountMethod((Bundle) bundle);
    }
}
