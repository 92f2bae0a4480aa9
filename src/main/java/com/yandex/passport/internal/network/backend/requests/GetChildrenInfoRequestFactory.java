/*
 * Creates a new GetChildrenInfoRequest.RequestFactory on each get(). It is built from the
 * RequestCreator2 and CommonBackendQuery that the providers return when asked.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class GetChildrenInfoRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public GetChildrenInfoRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // Creator first, then query, as the RequestFactory constructor expects.
        return new GetChildrenInfoRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
