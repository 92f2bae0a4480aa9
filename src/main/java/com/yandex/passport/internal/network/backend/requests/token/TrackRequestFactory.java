/*
 * Dagger factory that assembles a GetMasterTokenByCookieRequest from six parts. Unlike the other
 * request factories, it takes the result transformer as an injected provider, because that
 * transformer needs an AnalyticsTrackerWrapper. Only the response transformer provider is fixed,
 * to the shared TrackParamsFactory instance. Each get() reads all six providers once, in argument
 * order, and builds a new request, keeping no state between calls.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRequestFactory implements Factory<GetMasterTokenByCookieRequest> {

    public final Provider<CoroutineDispatchers> coroutineProvider;

    public final Provider<OkHttpRequestUseCase> networkProvider;

    public final Provider<BackendReporter> analyticsProvider;

    /**
     * Fixed by the constructor to the shared TrackParamsFactory, so only this transformer bypasses
     * injection.
     */
    public final Provider<GetMasterTokenByCookieRequest.MasterTokenResponseTransformer> requestPartProvider;

    /**
     * Injected rather than fixed, because the result transformer carries an analytics dependency.
     */
    public final Provider<GetMasterTokenByCookieRequest.MasterTokenResultTransformer> resultPartProvider;

    public final Provider<GetMasterTokenByCookieRequest.RequestFactory> handlerProvider;

    public TrackRequestFactory(
            final Provider<CoroutineDispatchers> coroutineProvider,
            final Provider<OkHttpRequestUseCase> networkProvider,
            final Provider<BackendReporter> analyticsProvider,
            final Provider<GetMasterTokenByCookieRequest.MasterTokenResultTransformer> resultPartProvider,
            final Provider<GetMasterTokenByCookieRequest.RequestFactory> handlerProvider
    ) {
        this.coroutineProvider = coroutineProvider;
        this.networkProvider = networkProvider;
        this.analyticsProvider = analyticsProvider;
        // The stateless response transformer comes from a shared factory instance.
        this.requestPartProvider = TrackParamsFactory.InstanceHolder.INSTANCE;
        this.resultPartProvider = resultPartProvider;
        this.handlerProvider = handlerProvider;
    }

    /**
     * Each call creates a separate request; reuse of its parts depends only on the providers
     * passed in.
     */
    @Override
    public GetMasterTokenByCookieRequest get() {
        return new GetMasterTokenByCookieRequest(
                coroutineProvider.get(),
                networkProvider.get(),
                analyticsProvider.get(),
                requestPartProvider.get(),
                resultPartProvider.get(),
                handlerProvider.get()
        );
    }
}
