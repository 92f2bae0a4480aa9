package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

/**
 * Builds a CompleteStatusRequest from five providers. All dependencies are resolved lazily, on
 * each get, not at construction.
 */
public final class CompleteStatusRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<CompleteStatusRequest.RequestFactory> requestFactoryProvider;

    public final k9.a_2<MasterTokenTombstoneManager> backendProvider;

    public CompleteStatusRequestInstanceFactory(k9.a_2<CoroutineDispatchers> provider, k9.a_2<OkHttpRequestUseCase> provider2,
            k9.a_2<BackendReporter> provider3, k9.a_2<CompleteStatusRequest.RequestFactory> provider4,
            k9.a_2<MasterTokenTombstoneManager> provider5) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestFactoryProvider = provider4;
        this.backendProvider = provider5;
    }

    @Override
    public final Object get() {
        // Argument order must match the CompleteStatusRequest constructor: dispatchers, network,
        // reporter, request factory, tombstone manager. Each call resolves every provider again,
        // so any scoping comes from the providers themselves.
        return new CompleteStatusRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.requestFactoryProvider.get(), this.backendProvider.get());
    }
}
