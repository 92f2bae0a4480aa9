/*
 * Creates a new MagicLinkStatusRequest.RequestFactory on every get(). It uses the RequestCreator2
 * and CommonBackendQuery that its providers give at call time.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class MagicLinkStatusRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public MagicLinkStatusRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // Keep the creator-then-query order the constructor expects.
        return new MagicLinkStatusRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
