/*
 * Dagger factory that assembles a GetMasterTokenByCodeRequest from six parts. Dispatchers, the
 * OkHttp use case, the backend reporter and the RequestFactory provider are passed to the
 * constructor. The two transformer providers are fixed there to the shared ParamsFactory and
 * ResultFactory instances. Each get() reads every provider once, in the request's argument order,
 * and returns a new request without keeping any state between calls.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRequestFactory implements Factory<GetMasterTokenByCodeRequest> {

    public final Provider<CoroutineDispatchers> coroutineProvider;

    public final Provider<OkHttpRequestUseCase> networkProvider;

    public final Provider<BackendReporter> analyticsProvider;

    /**
     * Never injected: it is always the shared ParamsFactory, which yields a new
     * ResponseTransformer on each call.
     */
    public final Provider<GetMasterTokenByCodeRequest.ResponseTransformer> requestPartProvider;

    /**
     * Never injected: it is always the shared ResultFactory instance.
     */
    public final Provider<GetMasterTokenByCodeRequest.ResultTransformer> resultPartProvider;

    public final Provider<GetMasterTokenByCodeRequest.RequestFactory> handlerProvider;

    public TokenRequestFactory(
            final Provider<CoroutineDispatchers> coroutineProvider,
            final Provider<OkHttpRequestUseCase> networkProvider,
            final Provider<BackendReporter> analyticsProvider,
            final Provider<GetMasterTokenByCodeRequest.RequestFactory> handlerProvider
    ) {
        this.coroutineProvider = coroutineProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        // The stateless transformers come from shared factory instances.
        this.requestPartProvider = ParamsFactory.InstanceHolder.INSTANCE;
        this.resultPartProvider = ResultFactory.InstanceHolder.INSTANCE;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Each call builds a separate request; any sharing comes only from the providers passed to the
     * constructor.
     */
    @Override
    public GetMasterTokenByCodeRequest get() {
        return new GetMasterTokenByCodeRequest(
                coroutineProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                requestPartProvider.get(),
                resultPartProvider.get(),
                handlerProvider.get()
        );
    }
}
