/*
 * Hands out a new GetClientTokenByMasterTokenRequest.ResponseTransformer per get(). The factory
 * keeps no fields, so the single shared instance serves every caller.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class GetClientTokenByMasterTokenResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final GetClientTokenByMasterTokenResponseTransformerFactory INSTANCE = new GetClientTokenByMasterTokenResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new GetClientTokenByMasterTokenRequest.ResponseTransformer();
    }
}
