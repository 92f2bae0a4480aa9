/*
 * Creates GetCodeByMasterTokenRequest objects for Dagger, combining coroutine dispatchers, an
 * OkHttp request use case, a backend reporter and a GetCodeByMasterTokenRequest.RequestFactory,
 * the type GetCodeByMasterTokenRequestFactoryProvider builds.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetCodeByMasterTokenRequestProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<GetCodeByMasterTokenRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Arguments come as dispatchers, HTTP use case, reporter, request factory, unlike the field
     * declaration order; get() forwards them in this order.
     */
    public GetCodeByMasterTokenRequestProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<GetCodeByMasterTokenRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // Every call resolves all four providers and returns a fresh request.
        return new GetCodeByMasterTokenRequest((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (GetCodeByMasterTokenRequest.RequestFactory) this.requestProvider.get());
    }
}
