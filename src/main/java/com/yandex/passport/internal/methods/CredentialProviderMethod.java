/*
 * Shared ParcelableParam descriptor typed to CredentialProvider; AuthorizationRequest pairs a
 * CredentialProvider with it in its first constructor.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.credentials.CredentialProvider;

public final class CredentialProviderMethod extends ParcelableParam<CredentialProvider> {
    public static final CredentialProviderMethod INSTANCE = new CredentialProviderMethod();

    public CredentialProviderMethod() {
        super("client-credential-provider", true);
    }
}
