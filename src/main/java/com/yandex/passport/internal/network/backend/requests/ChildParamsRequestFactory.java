/*
 * Dagger factory that produces a new LoginSuggestionsRequest.RequestFactory on each get() call,
 * built from the RequestCreator2 and CommonBackendQuery that the two providers yield at that
 * moment.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class ChildParamsRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<RequestCreator2> networkProvider;
    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public ChildParamsRequestFactory(javax.inject.Provider<RequestCreator2> networkProvider, javax.inject.Provider<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        // A new object is made per call; whether its inputs are shared depends on how the
        // providers are scoped.
        return new LoginSuggestionsRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
