/*
 * Dagger factory that returns a new GetMasterTokenByTrackIdRequest.ResultTransformer on every
 * get() call; it takes no dependencies, so one shared instance serves all users.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class MultistepParamsFactory implements Factory<GetMasterTokenByTrackIdRequest.ResultTransformer> {

    @Override
    public GetMasterTokenByTrackIdRequest.ResultTransformer get() {
        return new GetMasterTokenByTrackIdRequest.ResultTransformer();
    }

    /**
     * The shared instance that MultistepRequestFactory fixes as its params provider.
     */
    public static final class InstanceHolder {
        public static final MultistepParamsFactory INSTANCE = new MultistepParamsFactory();
    }
}
