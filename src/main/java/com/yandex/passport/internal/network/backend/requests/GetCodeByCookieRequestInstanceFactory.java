/*
 * Produces a GetCodeByCookieRequest from dispatchers, the OkHttp request use case, a
 * BackendReporter, a GetCodeByCookieResultTransformer and its RequestFactory. The result
 * transformer is fixed to the shared GetCodeByCookieResultTransformerFactory instance. The other
 * four come from the caller, and all five are resolved on each get().
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class GetCodeByCookieRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<GetCodeByCookieRequest.GetCodeByCookieResultTransformer> resultTransformerProvider;

    public final javax.inject.Provider<GetCodeByCookieRequest.RequestFactory> requestFactoryProvider;

    /**
     * Four raw providers are expected as dispatchers, network, reporter, request factory. Nothing
     * checks their types here, so a misordered one throws a ClassCastException only when get()
     * runs.
     */
    public GetCodeByCookieRequestInstanceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        GetCodeByCookieResultTransformerFactory resultTransformerFactory = GetCodeByCookieResultTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.resultTransformerProvider = resultTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // In the constructor call, the result transformer sits before the request factory.
        return new GetCodeByCookieRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.resultTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
