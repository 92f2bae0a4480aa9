/*
 * Dagger factory that assembles a GetMasterTokenByDeviceCodeRequest from six parts. The
 * constructor takes four providers: dispatchers, the OkHttp use case, the backend reporter and the
 * request-building handler. It fixes the two transformer providers to the shared no-argument
 * factory instances, so callers cannot swap them. Each get() asks every provider for a value, in
 * the request's argument order, and passes the values straight into a new request. Nothing is
 * cached between calls.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MagicLinkRequestFactory implements Factory<GetMasterTokenByDeviceCodeRequest> {

    public final Provider<CoroutineDispatchers> coroutineProvider;

    public final Provider<OkHttpRequestUseCase> networkProvider;

    public final Provider<BackendReporter> analyticsProvider;

    /**
     * Never injected: it is always the shared MagicLinkParamsFactory, which hands out a new
     * ResponseTransformer on each call.
     */
    public final Provider<GetMasterTokenByDeviceCodeRequest.ResponseTransformer> requestPartProvider;

    /**
     * Never injected: it is always the shared MagicLinkResultFactory instance.
     */
    public final Provider<GetMasterTokenByDeviceCodeRequest.ResultTransformer> resultPartProvider;

    public final Provider<GetMasterTokenByDeviceCodeRequest.RequestFactory> handlerProvider;

    public MagicLinkRequestFactory(
            final Provider<CoroutineDispatchers> coroutineProvider,
            final Provider<OkHttpRequestUseCase> networkProvider,
            final Provider<BackendReporter> analyticsProvider,
            final Provider<GetMasterTokenByDeviceCodeRequest.RequestFactory> handlerProvider
    ) {
        this.coroutineProvider = coroutineProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        // The stateless transformers come from shared factory instances.
        this.requestPartProvider = MagicLinkParamsFactory.InstanceHolder.INSTANCE;
        this.resultPartProvider = MagicLinkResultFactory.InstanceHolder.INSTANCE;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Providers are queried on every call, so whether parts are reused across requests depends
     * only on the providers passed to the constructor.
     */
    @Override
    public GetMasterTokenByDeviceCodeRequest get() {
        return new GetMasterTokenByDeviceCodeRequest(
                coroutineProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                requestPartProvider.get(),
                resultPartProvider.get(),
                handlerProvider.get()
        );
    }
}
