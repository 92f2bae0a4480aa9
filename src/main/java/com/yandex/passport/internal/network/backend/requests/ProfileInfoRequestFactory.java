/*
 * Dagger factory for SendAuthToTrackRequest. Five providers are stored at construction and
 * resolved only inside get(): dispatchers, the OkHttp request use case, the backend reporter, the
 * SendAuthToTrackRequest.RequestFactory and a MasterTokenTombstoneManager. Each call yields a new
 * request. The request factory input is the type MemberRequestFactory produces, and the same
 * MasterTokenTombstoneManager type also feeds GetChildrenInfoRequest and GetUserInfoRequest.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

public final class ProfileInfoRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    /**
     * Yields the SendAuthToTrackRequest.RequestFactory, which is passed fourth.
     */
    public final javax.inject.Provider<SendAuthToTrackRequest.RequestFactory> paramsProvider;
    /**
     * Yields the MasterTokenTombstoneManager, which is passed last.
     */
    public final javax.inject.Provider<MasterTokenTombstoneManager> backendProvider;

    public ProfileInfoRequestFactory(javax.inject.Provider<CoroutineDispatchers> coroutineProvider,
                                     javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider,
                                     javax.inject.Provider<BackendReporter> analyticsProvider,
                                     javax.inject.Provider<SendAuthToTrackRequest.RequestFactory> paramsProvider,
                                     javax.inject.Provider<MasterTokenTombstoneManager> backendProvider) {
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
        SendAuthToTrackRequest.RequestFactory requestFactory = paramsProvider.get();
        MasterTokenTombstoneManager tombstoneManager = backendProvider.get();
        // The order here is dispatchers, client, reporter, request factory, tombstone manager.
        return new SendAuthToTrackRequest(coroutine, networkClient, reporter, requestFactory, tombstoneManager);
    }
}
