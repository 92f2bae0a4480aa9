/*
 * Supplies a fresh CompleteStatusRequest.RequestFactory on each get(). It combines the
 * RequestCreator2 and the CommonBackendQuery that its two providers yield at call time.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class CompleteStatusRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public CompleteStatusRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // Arguments follow the RequestFactory constructor order: creator, then query.
        return new CompleteStatusRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
