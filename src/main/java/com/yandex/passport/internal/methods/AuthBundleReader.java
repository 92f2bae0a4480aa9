/*
 * Arity-1 Kotlin function object that builds a PassportMethod.AcceptDeviceAuthorizationMethod from
 * the whole incoming Bundle; the shared INSTANCE holds no state, so one copy serves every call.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class AuthBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final AuthBundleReader INSTANCE = new AuthBundleReader();

    public AuthBundleReader() {
        super(1, PassportMethod.AcceptDeviceAuthorizationMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // The bundle gets a not-null check before the constructor sees it.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.AcceptDeviceAuthorizationMethod(bundle);
    }
}
