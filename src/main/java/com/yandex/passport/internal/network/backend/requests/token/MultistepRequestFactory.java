/*
 * Dagger factory that assembles a GetMasterTokenByTrackIdRequest from five parts. Dispatchers, the
 * OkHttp use case, the backend reporter and the RequestFactory provider are injected through the
 * constructor. The result transformer provider is fixed to the shared MultistepParamsFactory
 * instance. Each get() reads every provider once, in argument order, and builds a new request, so
 * separate calls share only what the providers themselves share.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultistepRequestFactory implements Factory<GetMasterTokenByTrackIdRequest> {

    public final Provider<CoroutineDispatchers> coroutineProvider;

    public final Provider<OkHttpRequestUseCase> networkProvider;

    public final Provider<BackendReporter> analyticsProvider;

    /**
     * Fixed by the constructor to the shared MultistepParamsFactory, so the ResultTransformer
     * cannot be replaced through injection.
     */
    public final Provider<GetMasterTokenByTrackIdRequest.ResultTransformer> paramsProvider;

    public final Provider<GetMasterTokenByTrackIdRequest.RequestFactory> partProvider;

    public MultistepRequestFactory(
            final Provider<CoroutineDispatchers> coroutineProvider,
            final Provider<OkHttpRequestUseCase> networkProvider,
            final Provider<BackendReporter> analyticsProvider,
            final Provider<GetMasterTokenByTrackIdRequest.RequestFactory> partProvider
    ) {
        this.coroutineProvider = coroutineProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        // The stateless params part comes from a shared factory instance.
        this.paramsProvider = MultistepParamsFactory.InstanceHolder.INSTANCE;
        this.partProvider = partProvider;
    }

    /**
     * Unlike the device code and code request factories, this call passes five values, with no
     * separate response transformer.
     */
    @Override
    public GetMasterTokenByTrackIdRequest get() {
        return new GetMasterTokenByTrackIdRequest(
                coroutineProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                paramsProvider.get(),
                partProvider.get()
        );
    }
}
