package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Builds the request factory for registering a phonish account from the request creator and the
 * common backend query.
 */
public final class NetworkRequestFactory implements h9.d_2 {

    public final k9.a_2<RequestCreator2> networkProvider;
    public final k9.a_2<CommonBackendQuery> hostProvider;

    public NetworkRequestFactory(k9.a_2<RequestCreator2> networkProvider, k9.a_2<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * Both providers are read on each call, so scoping is decided by the providers, not here.
     */
    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        return new RegisterPhonishRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
