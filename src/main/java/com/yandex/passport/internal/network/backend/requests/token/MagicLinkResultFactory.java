/*
 * Dagger factory that returns a new GetMasterTokenByDeviceCodeRequest.ResultTransformer on each
 * get(); because it has no dependencies, one shared instance is enough.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import dagger.internal.Factory;

public final class MagicLinkResultFactory implements Factory<GetMasterTokenByDeviceCodeRequest.ResultTransformer> {

    @Override
    public GetMasterTokenByDeviceCodeRequest.ResultTransformer get() {
        return new GetMasterTokenByDeviceCodeRequest.ResultTransformer();
    }

    /**
     * The shared instance that MagicLinkRequestFactory wires in as its fixed result transformer
     * provider.
     */
    public static final class InstanceHolder {
        public static final MagicLinkResultFactory INSTANCE = new MagicLinkResultFactory();
    }
}
