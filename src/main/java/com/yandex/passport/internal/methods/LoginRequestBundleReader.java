/*
 * Arity-1 Kotlin function object that builds a PassportMethod.GetLinkageStateMethod from the whole
 * incoming Bundle through that class's Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class LoginRequestBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final LoginRequestBundleReader INSTANCE = new LoginRequestBundleReader();

    public LoginRequestBundleReader() {
        // Constructor-reference metadata: arity 1, the owner class and the Bundle constructor's
        // JVM signature.
        super(1, PassportMethod.GetLinkageStateMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.GetLinkageStateMethod(bundle);
    }
}
