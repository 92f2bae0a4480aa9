/*
 * Arity-1 Kotlin function object that assembles a PassportMethod.GetTokenMethod from three values
 * held in one incoming Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class PaymentAuthBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final PaymentAuthBundleReader INSTANCE = new PaymentAuthBundleReader();

    public PaymentAuthBundleReader() {
        super(1, PassportMethod.GetTokenMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Three reads from the same bundle, in argument order: the Uid through PassportUidMethod,
        // the ClientCredentials through ClientCredentialsMethod, and the PaymentAuthArguments
        // through PaymentAuthArgumentsMethod, which AuthorizationRequest also uses. Each result is
        // cast to its type.
        return new PassportMethod.GetTokenMethod((Uid) PassportUidMethod.INSTANCE.read(bundle), (ClientCredentials) ClientCredentialsMethod.INSTANCE.read(bundle), (PaymentAuthArguments) PaymentAuthArgumentsMethod.INSTANCE.read(bundle));
    }
}
