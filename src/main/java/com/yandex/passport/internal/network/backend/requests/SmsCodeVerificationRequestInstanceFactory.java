/*
 * Assembles an SmsCodeVerificationRequest from dispatchers, the OkHttp request use case, a
 * BackendReporter, an SmsCodeVerificationRequest.ResultTransformer and its RequestFactory. The
 * transformer always comes from the shared SmsCodeVerificationResponseTransformerFactory instance,
 * while the other four are handed in. Every get() resolves all providers and constructs a new
 * request.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class SmsCodeVerificationRequestInstanceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;

    public final javax.inject.Provider<OkHttpRequestUseCase> networkProvider;

    public final javax.inject.Provider<BackendReporter> analyticsProvider;

    public final javax.inject.Provider<SmsCodeVerificationRequest.ResultTransformer> responseTransformerProvider;

    public final javax.inject.Provider<SmsCodeVerificationRequest.RequestFactory> requestFactoryProvider;

    /**
     * Raw providers must arrive as dispatchers, network, reporter, request factory. Their types
     * are unchecked here, so a misplaced one fails only with a ClassCastException inside get().
     */
    public SmsCodeVerificationRequestInstanceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4) {
        SmsCodeVerificationResponseTransformerFactory responseTransformerFactory = SmsCodeVerificationResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The transformer goes before the request factory in this constructor.
        return new SmsCodeVerificationRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
