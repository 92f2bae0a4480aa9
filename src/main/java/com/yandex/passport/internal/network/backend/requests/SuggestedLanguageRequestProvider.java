/*
 * Builds SuggestedLanguageRequest objects for Dagger from coroutine dispatchers, an OkHttp request
 * use case, a backend reporter and a SuggestedLanguageRequest.RequestFactory, the type
 * SuggestedLanguageRequestFactoryProvider yields; the four providers are its only state.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuggestedLanguageRequestProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<SuggestedLanguageRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Parameters run dispatchers, HTTP use case, reporter, request factory, which is not the field
     * declaration order; get() forwards them in this order.
     */
    public SuggestedLanguageRequestProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<SuggestedLanguageRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call resolves all four providers and returns a new request.
        return new SuggestedLanguageRequest((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (SuggestedLanguageRequest.RequestFactory) this.requestProvider.get());
    }
}
