/*
 * Yields PushSubscribeRequest.RequestFactory objects through Dagger's Factory interface, combining
 * a RequestCreator2 and a CommonBackendQuery from the two stored providers.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushSubscribeRequestFactoryProvider implements Factory {
    public final Provider<RequestCreator2> componentProvider;
    public final Provider<CommonBackendQuery> dependencyProvider;

    public PushSubscribeRequestFactoryProvider(Provider<RequestCreator2> provider, Provider<CommonBackendQuery> provider2) {
        this.componentProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public final Object get() {
        // No instance is kept between calls; both providers are asked again and a new
        // RequestFactory is constructed each time.
        return new PushSubscribeRequest.RequestFactory((RequestCreator2) this.componentProvider.get(), (CommonBackendQuery) this.dependencyProvider.get());
    }
}
