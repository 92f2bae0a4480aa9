/*
 * Dagger factory for LoginSuggestionsRequest. The result transformer is fixed to the shared
 * instance of LoginSuggestionsResponseTransformerFactory, set in the constructor. Dispatchers, the
 * OkHttp request use case, the backend reporter and the LoginSuggestionsRequest.RequestFactory
 * come through providers. get() resolves all five on every call and constructs a new request from
 * them.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class SocialRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<LoginSuggestionsRequest.ResultTransformer> paramsProvider;
    /**
     * Yields the LoginSuggestionsRequest.RequestFactory, the type that ChildParamsRequestFactory
     * builds.
     */
    public final javax.inject.Provider<LoginSuggestionsRequest.RequestFactory> responseProvider;

    /**
     * Takes four raw providers. The fourth is stored as responseProvider, and a wrong type only
     * shows up as a ClassCastException inside get().
     */
    public SocialRequestFactory(javax.inject.Provider coroutineProvider, javax.inject.Provider networkClientProvider,
                                javax.inject.Provider analyticsProvider, javax.inject.Provider responseProvider) {
        LoginSuggestionsResponseTransformerFactory paramsProvider = LoginSuggestionsResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.responseProvider = responseProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        LoginSuggestionsRequest.ResultTransformer resultTransformer = paramsProvider.get();
        LoginSuggestionsRequest.RequestFactory socialParams = responseProvider.get();
        // The local socialParams holds the request factory and is passed last.
        return new LoginSuggestionsRequest(coroutine, networkClient, reporter, resultTransformer, socialParams);
    }
}
