/*
 * Stateless singleton Kotlin constructor reference whose invoke yields a new
 * PassportMethod.EchoMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LogoutBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final LogoutBundleConstructor INSTANCE = new LogoutBundleConstructor();

    public LogoutBundleConstructor() {
        // Reflection metadata with arity 1, naming EchoMethod's Bundle constructor by its JVM
        // signature.
        super(1, PassportMethod.EchoMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.EchoMethod invoke(Object bundle) {
        // The Bundle is only null-checked, then dropped: EchoMethod is built with its no-argument
        // constructor.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.EchoMethod();
    }
}
