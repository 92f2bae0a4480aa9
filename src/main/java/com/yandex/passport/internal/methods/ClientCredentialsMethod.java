/*
 * Singleton parcelable handler for ClientCredentials under "client-credentials"; built with a key,
 * it reads without setting a class loader, and a null write adds nothing.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.credentials.ClientCredentials;

public final class ClientCredentialsMethod extends ParcelableMethod<ClientCredentials> {
    public static final ClientCredentialsMethod INSTANCE = new ClientCredentialsMethod();

    public ClientCredentialsMethod() {
        super("client-credentials");
    }
}
