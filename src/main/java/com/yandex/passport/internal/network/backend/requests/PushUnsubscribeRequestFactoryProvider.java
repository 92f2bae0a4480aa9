package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PushUnsubscribeRequest from the same four dependencies the other request providers use;
 * the fourth is the request's own RequestFactory.
 */
public final class PushUnsubscribeRequestFactoryProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<PushUnsubscribeRequest.RequestFactory> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /** Positional order must match the generated component. */
    public PushUnsubscribeRequestFactoryProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<PushUnsubscribeRequest.RequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // A new PushUnsubscribeRequest is built per call, resolving every provider anew.
        return new PushUnsubscribeRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.requestProvider.get());
    }
}
