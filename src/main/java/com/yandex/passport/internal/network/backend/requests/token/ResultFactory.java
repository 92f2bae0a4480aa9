/*
 * Dagger factory that returns a new GetMasterTokenByCodeRequest.ResultTransformer per get() call;
 * with no dependencies, one shared instance suffices.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<GetMasterTokenByCodeRequest.ResultTransformer> {

    @Override
    public GetMasterTokenByCodeRequest.ResultTransformer get() {
        return new GetMasterTokenByCodeRequest.ResultTransformer();
    }

    /**
     * The single instance that TokenRequestFactory uses as its fixed result transformer provider.
     */
    public static final class InstanceHolder {
        public static final ResultFactory INSTANCE = new ResultFactory();
    }
}
