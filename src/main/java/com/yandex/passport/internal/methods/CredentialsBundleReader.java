/*
 * Arity-1 Kotlin function object that turns an incoming Bundle into a
 * PassportMethod.AuthorizeByUserCredentialsMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.UserCredentials;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class CredentialsBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final CredentialsBundleReader INSTANCE = new CredentialsBundleReader();

    public CredentialsBundleReader() {
        super(1, PassportMethod.AuthorizeByUserCredentialsMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Only the UserCredentials read through CredentialsParam.INSTANCE reach the constructor,
        // cast from the read result. CredentialRequest2 pairs UserCredentials with the same
        // descriptor.
        return new PassportMethod.AuthorizeByUserCredentialsMethod((UserCredentials) CredentialsParam.INSTANCE.read(bundle));
    }
}
