/*
 * Dagger factory that returns a new GetMasterTokenByDeviceCodeRequest.ResponseTransformer on every
 * get() call; it needs no dependencies, so a single shared factory instance serves all users.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class MagicLinkParamsFactory implements Factory<GetMasterTokenByDeviceCodeRequest.ResponseTransformer> {

    @Override
    public GetMasterTokenByDeviceCodeRequest.ResponseTransformer get() {
        return new GetMasterTokenByDeviceCodeRequest.ResponseTransformer();
    }

    /**
     * Holds the one shared factory instance, which MagicLinkRequestFactory plugs in directly
     * instead of taking it as a constructor argument.
     */
    public static final class InstanceHolder {
        public static final MagicLinkParamsFactory INSTANCE = new MagicLinkParamsFactory();
    }
}
