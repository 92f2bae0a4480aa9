/*
 * Stateless singleton Kotlin constructor reference that builds a
 * PassportMethod.AuthorizeByDeviceCodeMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStateBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final AuthStateBundleConstructor INSTANCE = new AuthStateBundleConstructor();

    public AuthStateBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of AuthorizeByDeviceCodeMethod's
        // Bundle constructor.
        super(1, PassportMethod.AuthorizeByDeviceCodeMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.AuthorizeByDeviceCodeMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.AuthorizeByDeviceCodeMethod((Bundle) bundle);
    }
}
