/*
 * Dagger factory for GetChallengeRequest. It keeps providers for dispatchers, the OkHttp request
 * use case, the backend reporter and the GetChallengeRequest.RequestFactory, and only calls them
 * inside get(). Each call therefore builds a new request from whatever the providers hand out at
 * that point. Unlike the user-info and children-info factories, it takes no
 * MasterTokenTombstoneManager.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class PassportRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    /**
     * Supplies the request factory, a type that ProfileRequestFactory builds.
     */
    public final javax.inject.Provider<GetChallengeRequest.RequestFactory> requestProvider;

    public PassportRequestFactory(javax.inject.Provider<CoroutineDispatchers> coroutineProvider,
                                  javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider,
                                  javax.inject.Provider<BackendReporter> analyticsProvider,
                                  javax.inject.Provider<GetChallengeRequest.RequestFactory> requestProvider) {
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
        GetChallengeRequest.RequestFactory requestFactory = requestProvider.get();
        // Four arguments, in the same order as the providers above.
        return new GetChallengeRequest(coroutine, networkClient, reporter, requestFactory);
    }
}
