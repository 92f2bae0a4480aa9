/*
 * Dagger factory that assembles an AuthXTokenRequest from four injected providers: coroutine
 * dispatchers, the OkHttp request use case, the backend reporter and the
 * AuthXTokenRequest.RequestFactory. Nothing is resolved at construction. Each get() call asks
 * every provider for its value and passes the results to a new request in that order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class AuthRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<AuthXTokenRequest.RequestFactory> requestProvider;

    /**
     * Only stores the providers, so a null provider surfaces later as a NullPointerException when
     * get() dereferences it.
     */
    public AuthRequestFactory(javax.inject.Provider<CoroutineDispatchers> coroutineProvider, javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider, javax.inject.Provider<BackendReporter> analyticsProvider, javax.inject.Provider<AuthXTokenRequest.RequestFactory> requestProvider) {
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        AuthXTokenRequest.RequestFactory requestFactory = requestProvider.get();
        // Argument order follows the AuthXTokenRequest constructor: dispatchers, client, reporter,
        // request factory.
        return new AuthXTokenRequest(coroutine, networkClient, reporter, requestFactory);
    }
}
