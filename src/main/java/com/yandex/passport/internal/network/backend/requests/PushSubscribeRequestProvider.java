/*
 * Builds PushSubscribeRequest objects for Dagger by taking coroutine dispatchers, an OkHttp
 * request use case, a backend reporter and a PushSubscribeRequest.RequestFactory, the type
 * PushSubscribeRequestFactoryProvider produces, from four stored providers.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushSubscribeRequestProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<PushSubscribeRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Arguments come in the order dispatchers, HTTP use case, reporter, request factory, unlike
     * the field declarations; get() keeps this order.
     */
    public PushSubscribeRequestProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<PushSubscribeRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // A fresh request is built per call, with every provider resolved again.
        return new PushSubscribeRequest((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (PushSubscribeRequest.RequestFactory) this.requestProvider.get());
    }
}
