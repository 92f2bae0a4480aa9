/*
 * Pairs a parameter descriptor with a value for three request kinds: a CredentialProvider goes
 * with CredentialProviderMethod, PaymentAuthArguments with PaymentAuthArgumentsMethod, and a plain
 * String with MasterTokenParam.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.network.response.PaymentAuthArguments;

public final class AuthorizationRequest extends MethodParamRequest {
    public AuthorizationRequest(CredentialProvider credentialProvider) {
        super(CredentialProviderMethod.INSTANCE, credentialProvider);
    }

    public AuthorizationRequest(PaymentAuthArguments paymentAuthArguments) {
        super(PaymentAuthArgumentsMethod.INSTANCE, paymentAuthArguments);
    }

    public AuthorizationRequest(String str) {
        super(MasterTokenParam.INSTANCE, str);
    }
}
