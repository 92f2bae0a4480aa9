/*
 * Builds PassportBackendRequest objects for Dagger from four providers: coroutine dispatchers, an
 * OkHttp request use case, a backend reporter, and the PassportBackendRequest.RequestFactory type
 * that PassportBackendRequestFactoryProvider creates.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PassportBackendRequestProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<PassportBackendRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Constructor order is dispatchers, HTTP use case, reporter, request factory, which differs
     * from field declaration order; get() passes them in this order.
     */
    public PassportBackendRequestProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<PassportBackendRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call resolves all four providers and creates a new request object.
        return new PassportBackendRequest((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (PassportBackendRequest.RequestFactory) this.requestProvider.get());
    }
}
