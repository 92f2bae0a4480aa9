/*
 * Wires a LoginValidationRequest from dispatchers, the OkHttp request use case, a BackendReporter,
 * a LoginValidationRequest.ResultTransformer and its RequestFactory. The transformer always comes
 * from the shared LoginValidationResponseTransformerFactory instance, and the rest from the
 * caller. Each get() resolves every provider and creates a new request.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class LoginValidationRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<LoginValidationRequest.ResultTransformer> responseTransformerProvider;

    public final javax.inject.Provider<LoginValidationRequest.RequestFactory> requestFactoryProvider;

    /**
     * Raw providers are expected in the order dispatchers, network, reporter, request factory. A
     * wrong type is not caught here and only shows as a ClassCastException inside get().
     */
    public LoginValidationRequestInstanceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        LoginValidationResponseTransformerFactory responseTransformerFactory = LoginValidationResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The transformer precedes the request factory in the constructor call.
        return new LoginValidationRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
