package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Despite the name, this builds a PushUnsubscribeRequestFactory from the same four dependencies
 * the request providers use, with a dependencies object in the fourth slot instead of a
 * RequestFactory.
 */
public final class PushUnsubscribeRequestFactoryProvider implements Factory {
    public final Provider<BackendReporter> analyticsProvider;
    public final Provider<CoroutineDispatchers> coroutineProvider;
    public final Provider<PushUnsubscribeRequestFactory.PushUnsubscribeRequestFactoryDependencies> requestProvider;
    public final Provider<OkHttpRequestUseCase> networkProvider;

    /**
     * Fourth parameter is the dependencies type, not a RequestFactory; positional order must match
     * the generated component.
     */
    public PushUnsubscribeRequestFactoryProvider(Provider<CoroutineDispatchers> provider, Provider<OkHttpRequestUseCase> provider2, Provider<BackendReporter> provider3, Provider<PushUnsubscribeRequestFactory.PushUnsubscribeRequestFactoryDependencies> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestProvider = provider4;
    }

    @Override
    public final Object get() {
        // A new PushUnsubscribeRequestFactory is built per call, resolving every provider anew.
        return new PushUnsubscribeRequestFactory((CoroutineDispatchers) this.coroutineProvider.get(), (OkHttpRequestUseCase) this.networkProvider.get(), (BackendReporter) this.analyticsProvider.get(), (PushUnsubscribeRequestFactory.PushUnsubscribeRequestFactoryDependencies) this.requestProvider.get());
    }
}
