/*
 * Supplies a new DeviceAuthorizationCommitRequest.RequestFactory on every get(). It draws the
 * RequestCreator2 and CommonBackendQuery from the providers at call time rather than caching them.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class DeviceAuthorizationCommitRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public DeviceAuthorizationCommitRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // The RequestCreator2 must come before the CommonBackendQuery to match the constructor.
        return new DeviceAuthorizationCommitRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
