/*
 * Shared ParcelableParam descriptor typed to ClientToken; ClientTokenBundleReader reads through it
 * and StashCellRequest pairs a token with it.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.ClientToken;

public final class ClientTokenMethod extends ParcelableParam<ClientToken> {
    public static final ClientTokenMethod INSTANCE = new ClientTokenMethod();

    public ClientTokenMethod() {
        super("passport-client-token", false);
    }
}
