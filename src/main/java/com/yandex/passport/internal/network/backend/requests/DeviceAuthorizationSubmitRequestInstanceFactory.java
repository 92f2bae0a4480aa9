/*
 * Produces a DeviceAuthorizationSubmitRequest from dispatchers, the OkHttp request use case, a
 * BackendReporter and the DeviceAuthorizationSubmitRequest.RequestFactory. Providers are stored
 * untouched and resolved inside get(), which builds a new request each time it is called.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class DeviceAuthorizationSubmitRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<DeviceAuthorizationSubmitRequest.RequestFactory> requestFactoryProvider;

    /**
     * With typed providers, a misordered argument fails at compile time, not at runtime. No
     * transformer is injected here.
     */
    public DeviceAuthorizationSubmitRequestInstanceFactory(javax.inject.Provider<CoroutineDispatchers> provider, javax.inject.Provider<OkHttpRequestUseCase> provider2,
            javax.inject.Provider<BackendReporter> provider3, javax.inject.Provider<DeviceAuthorizationSubmitRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // Argument order must match the DeviceAuthorizationSubmitRequest constructor.
        return new DeviceAuthorizationSubmitRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.requestFactoryProvider.get());
    }
}
