package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

/**
 * Creates the track-id request's Params object, which needs no dependencies.
 */
public final class MultistepParamsFactory implements Factory<GetMasterTokenByTrackIdRequest.Params> {

    @Override
    public GetMasterTokenByTrackIdRequest.Params get() {
        return new GetMasterTokenByTrackIdRequest.Params();
    }

    /**
     * Holds the one shared instance that MultistepRequestFactory uses directly.
     */
    public static final class InstanceHolder {
        public static final MultistepParamsFactory INSTANCE = new MultistepParamsFactory();
    }
}
