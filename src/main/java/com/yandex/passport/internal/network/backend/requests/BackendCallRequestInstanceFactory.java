/*
 * Assembles a BackendCallRequest from coroutine dispatchers, the OkHttp request use case, a
 * BackendReporter, a response transformer and a BackendCallRequest.RequestFactory. Four of these
 * come from providers passed to the constructor. The response transformer always comes from the
 * shared BackendCallResponseTransformerFactory instance. Each get() asks all five providers again
 * before calling the BackendCallRequest constructor.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class BackendCallRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<BackendCallRequest.ResponseTransformer> responseTransformerProvider;

    public final javax.inject.Provider<BackendCallRequest.RequestFactory> requestFactoryProvider;

    /**
     * Raw providers are expected in this order: dispatchers, network, reporter, request factory.
     * Their types are not checked here, so a mismatched provider only fails with a
     * ClassCastException once get() runs.
     */
    public BackendCallRequestInstanceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        BackendCallResponseTransformerFactory responseTransformerFactory = BackendCallResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        return new BackendCallRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
