/*
 * Returns a fresh GetClientTokenByMasterTokenRequest.RequestFactory for each get() call. The
 * RequestCreator2 and CommonBackendQuery behind it are resolved from the providers only at that
 * point.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class GetClientTokenByMasterTokenRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public GetClientTokenByMasterTokenRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // The two arguments must stay in creator-then-query order.
        return new GetClientTokenByMasterTokenRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
