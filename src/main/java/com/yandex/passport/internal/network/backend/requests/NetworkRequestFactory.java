/*
 * Dagger factory that produces a new RegisterPhonishRequest.RequestFactory per get() call, built
 * from the RequestCreator2 and CommonBackendQuery supplied by its providers.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class NetworkRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<RequestCreator2> networkProvider;
    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public NetworkRequestFactory(javax.inject.Provider<RequestCreator2> networkProvider, javax.inject.Provider<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        // The providers are resolved here on each call rather than once in the constructor.
        return new RegisterPhonishRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
