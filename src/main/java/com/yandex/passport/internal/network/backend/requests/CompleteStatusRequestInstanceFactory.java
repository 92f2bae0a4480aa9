/*
 * Wires a CompleteStatusRequest from dispatchers, the OkHttp request use case, a BackendReporter,
 * its RequestFactory and a MasterTokenTombstoneManager. All five are typed providers handed in at
 * construction and resolved only when get() is called. Each call therefore constructs a separate
 * CompleteStatusRequest.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

public final class CompleteStatusRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<CompleteStatusRequest.RequestFactory> requestFactoryProvider;

    /**
     * Holds the MasterTokenTombstoneManager source. Among the request factories shown here,
     * CompleteStatusRequest is the only one that takes this dependency as an extra fifth argument.
     */
    public final javax.inject.Provider<MasterTokenTombstoneManager> backendProvider;

    public CompleteStatusRequestInstanceFactory(javax.inject.Provider<CoroutineDispatchers> provider, javax.inject.Provider<OkHttpRequestUseCase> provider2,
            javax.inject.Provider<BackendReporter> provider3, javax.inject.Provider<CompleteStatusRequest.RequestFactory> provider4,
            javax.inject.Provider<MasterTokenTombstoneManager> provider5) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestFactoryProvider = provider4;
        this.backendProvider = provider5;
    }

    @Override
    public final Object get() {
        // The order of values must match the CompleteStatusRequest constructor. The request
        // factory comes before the tombstone manager.
        return new CompleteStatusRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.requestFactoryProvider.get(), this.backendProvider.get());
    }
}
