/*
 * Dagger factory for SmsCodeSendingRequest. Its result transformer always comes from the shared
 * instance of SmsCodeSendingResultTransformerFactory, set in the constructor. Dispatchers, the
 * OkHttp request use case, the backend reporter and the SmsCodeSendingRequest.RequestFactory come
 * through injected providers. Every get() call resolves all five and returns a new request.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class PhoneRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<SmsCodeSendingRequest.ResultTransformer> paramsProvider;
    public final javax.inject.Provider<SmsCodeSendingRequest.RequestFactory> backendProvider;

    /**
     * Takes four raw providers. The last is stored as backendProvider and must yield an
     * SmsCodeSendingRequest.RequestFactory, or get() fails with a ClassCastException.
     */
    public PhoneRequestFactory(javax.inject.Provider coroutineProvider, javax.inject.Provider networkClientProvider,
                               javax.inject.Provider analyticsProvider, javax.inject.Provider backendProvider) {
        // This is not a constructor parameter, so the transformer cannot be replaced through
        // injection.
        SmsCodeSendingResultTransformerFactory paramsProvider = SmsCodeSendingResultTransformerFactory.InstanceHolder.INSTANCE;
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
        SmsCodeSendingRequest.ResultTransformer resultTransformer = paramsProvider.get();
        SmsCodeSendingRequest.RequestFactory requestFactory = backendProvider.get();
        // Argument order follows the constructor: dispatchers, client, reporter, transformer,
        // request factory.
        return new SmsCodeSendingRequest(coroutine, networkClient, reporter, resultTransformer, requestFactory);
    }
}
