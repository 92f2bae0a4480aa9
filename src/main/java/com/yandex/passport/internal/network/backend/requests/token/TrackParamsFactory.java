/*
 * Dagger factory that returns a new GetMasterTokenByCookieRequest.MasterTokenResponseTransformer
 * on each get(); it has no dependencies, so one shared instance is used.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class TrackParamsFactory implements Factory<GetMasterTokenByCookieRequest.MasterTokenResponseTransformer> {

    @Override
    public GetMasterTokenByCookieRequest.MasterTokenResponseTransformer get() {
        return new GetMasterTokenByCookieRequest.MasterTokenResponseTransformer();
    }

    /**
     * The shared instance that TrackRequestFactory fixes as its response transformer provider.
     */
    public static final class InstanceHolder {
        public static final TrackParamsFactory INSTANCE = new TrackParamsFactory();
    }
}
