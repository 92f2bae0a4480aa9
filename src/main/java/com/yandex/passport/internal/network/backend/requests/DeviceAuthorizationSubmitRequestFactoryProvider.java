/*
 * Supplies DeviceAuthorizationSubmitRequest.RequestFactory objects through Dagger's Factory
 * interface by pairing a RequestCreator2 with a CommonBackendQuery, each taken from its own
 * injected provider.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceAuthorizationSubmitRequestFactoryProvider implements Factory {
    public final Provider<RequestCreator2> componentProvider;
    public final Provider<CommonBackendQuery> dependencyProvider;

    public DeviceAuthorizationSubmitRequestFactoryProvider(Provider<RequestCreator2> provider, Provider<CommonBackendQuery> provider2) {
        this.componentProvider = provider;
        this.dependencyProvider = provider2;
    }

    @Override
    public final Object get() {
        // Both providers are resolved on every call and a new RequestFactory is constructed, so
        // this class never reuses an earlier result.
        return new DeviceAuthorizationSubmitRequest.RequestFactory((RequestCreator2) this.componentProvider.get(), (CommonBackendQuery) this.dependencyProvider.get());
    }
}
