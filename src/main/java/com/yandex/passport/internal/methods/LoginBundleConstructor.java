/*
 * Stateless singleton Kotlin constructor reference that builds a
 * PassportMethod.PerformLinkageForceMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LoginBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final LoginBundleConstructor INSTANCE = new LoginBundleConstructor();

    public LoginBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of PerformLinkageForceMethod's Bundle
        // constructor.
        super(1, PassportMethod.PerformLinkageForceMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.PerformLinkageForceMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.PerformLinkageForceMethod((Bundle) bundle);
    }
}
