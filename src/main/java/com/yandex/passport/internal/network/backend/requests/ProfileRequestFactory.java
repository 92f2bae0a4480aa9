/*
 * Dagger factory that produces a new GetChallengeRequest.RequestFactory per get() call from the
 * RequestCreator2 and CommonBackendQuery its providers return.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class ProfileRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<RequestCreator2> networkProvider;
    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public ProfileRequestFactory(javax.inject.Provider<RequestCreator2> networkProvider, javax.inject.Provider<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        // PassportRequestFactory's requestProvider expects this type when it assembles a
        // GetChallengeRequest.
        return new GetChallengeRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
