/*
 * Produces GetCodeByMasterTokenRequest.RequestFactory objects for Dagger by handing a
 * RequestCreator2 and a CommonBackendQuery, each from its own provider, to the factory's
 * constructor.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCodeByMasterTokenRequestFactoryProvider implements Factory {
    public final Provider<RequestCreator2> componentProvider;
    public final Provider<CommonBackendQuery> dependencyProvider;

    public GetCodeByMasterTokenRequestFactoryProvider(Provider<RequestCreator2> provider, Provider<CommonBackendQuery> provider2) {
        this.componentProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public final Object get() {
        // Nothing is cached here: each call resolves both providers and constructs a new
        // RequestFactory.
        return new GetCodeByMasterTokenRequest.RequestFactory((RequestCreator2) this.componentProvider.get(), (CommonBackendQuery) this.dependencyProvider.get());
    }
}
