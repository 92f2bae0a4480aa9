/*
 * Builds DisablePhonishRequest objects for Dagger from coroutine dispatchers, an OkHttp request
 * use case, a backend reporter and the RequestFactory type that
 * DisablePhonishRequestFactoryProvider produces.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisablePhonishRequestProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<DisablePhonishRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Parameters arrive as dispatchers, HTTP use case, reporter, request factory, which differs
     * from the field declaration order; get() passes them on in this same constructor order.
     */
    public DisablePhonishRequestProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<DisablePhonishRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // A new request is built on each call, with all four providers resolved anew.
        return new DisablePhonishRequest((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (DisablePhonishRequest.RequestFactory) this.requestProvider.get());
    }
}
