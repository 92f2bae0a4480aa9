package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Puts together the xtoken auth request from its dispatchers, HTTP use case, reporter and request
 * factory.
 */
public final class AuthRequestFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<AuthXTokenRequest.RequestFactory> requestProvider;

    public AuthRequestFactory(k9.a_2<CoroutineDispatchers> coroutineProvider, k9.a_2<OkHttpRequestUseCase> networkClientProvider, k9.a_2<BackendReporter> analyticsProvider, k9.a_2<AuthXTokenRequest.RequestFactory> requestProvider) {
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * All four providers are resolved on each call, and their order matches the constructor of
     * AuthXTokenRequest.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        AuthXTokenRequest.RequestFactory requestFactory = requestProvider.get();
        return new AuthXTokenRequest(coroutine, networkClient, reporter, requestFactory);
    }
}
