/*
 * Assembles a GetClientTokenByMasterTokenRequest from six parts: dispatchers, the OkHttp request
 * use case, a BackendReporter, a response transformer, a result transformer and its
 * RequestFactory. The response transformer is always taken from the shared
 * GetClientTokenByMasterTokenResponseTransformerFactory instance. The other five are supplied by
 * the caller. Every get() resolves all six providers and builds a new request.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class GetClientTokenByMasterTokenRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<GetClientTokenByMasterTokenRequest.ResponseTransformer> responseTransformerProvider;

    /**
     * Unlike the response transformer, the result transformer is passed in, because its factory
     * needs an AnalyticsTrackerWrapper provider and has no shared instance.
     */
    public final javax.inject.Provider<GetClientTokenByMasterTokenRequest.ResultTransformer> resultTransformerProvider;

    public final javax.inject.Provider<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider;

    /**
     * Raw providers are expected as dispatchers, network, reporter, result transformer, request
     * factory. Their types go unchecked here, so a swap surfaces only as a ClassCastException
     * inside get().
     */
    public GetClientTokenByMasterTokenRequestInstanceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5) {
        GetClientTokenByMasterTokenResponseTransformerFactory responseTransformerFactory = GetClientTokenByMasterTokenResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.resultTransformerProvider = provider4;
        this.requestFactoryProvider = provider5;
    }

    @Override
    public final Object get() {
        // The constructor takes the response transformer before the result transformer.
        return new GetClientTokenByMasterTokenRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.resultTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
