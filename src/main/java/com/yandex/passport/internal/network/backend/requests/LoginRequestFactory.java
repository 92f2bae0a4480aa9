/*
 * Dagger factory for GetChildCodeByUidParentRequest. Dispatchers, the OkHttp request use case, the
 * backend reporter and the request factory come from constructor providers. The result transformer
 * is always the shared instance of TrackRequestFactory, which hands out a new
 * GetChildCodeByUidParentRequest.ResultTransformer each time. get() resolves all five and builds a
 * new request per call.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class LoginRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<GetChildCodeByUidParentRequest.ResultTransformer> paramsProvider;
    public final javax.inject.Provider<GetChildCodeByUidParentRequest.RequestFactory> backendProvider;

    /**
     * Only four providers are accepted. The fourth becomes backendProvider, the source of the
     * request factory.
     */
    public LoginRequestFactory(javax.inject.Provider coroutineProvider, javax.inject.Provider networkClientProvider,
                               javax.inject.Provider analyticsProvider, javax.inject.Provider backendProvider) {
        // Fixed here, so the result transformer cannot be swapped through injection.
        TrackRequestFactory paramsProvider = TrackRequestFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        GetChildCodeByUidParentRequest.ResultTransformer resultTransformer = paramsProvider.get();
        GetChildCodeByUidParentRequest.RequestFactory requestFactory = backendProvider.get();
        // In the constructor, the result transformer comes before the request factory.
        return new GetChildCodeByUidParentRequest(coroutine, networkClient, reporter, resultTransformer, requestFactory);
    }
}
