/*
 * Dagger factory that returns a new GetMasterTokenByCodeRequest.ResponseTransformer per get()
 * call; it has no dependencies, so one shared instance suffices.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class ParamsFactory implements Factory<GetMasterTokenByCodeRequest.ResponseTransformer> {

    @Override
    public GetMasterTokenByCodeRequest.ResponseTransformer get() {
        return new GetMasterTokenByCodeRequest.ResponseTransformer();
    }

    /**
     * The single instance that TokenRequestFactory wires in as its fixed response transformer
     * provider.
     */
    public static final class InstanceHolder {
        public static final ParamsFactory INSTANCE = new ParamsFactory();
    }
}
