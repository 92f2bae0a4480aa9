package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Puts together the SMS code sending request; its result transformer always comes from
 * SmsCodeResultFactory.
 */
public final class PhoneRequestFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<SmsCodeSendingRequest.ResultTransformer> paramsProvider;
    public final k9.a_2<SmsCodeSendingRequest.RequestFactory> backendProvider;

    /**
     * The result transformer provider is fixed in the body, so only four providers are passed in.
     */
    public PhoneRequestFactory(k9.a_2 coroutineProvider, k9.a_2 networkClientProvider,
                               k9.a_2 analyticsProvider, k9.a_2 backendProvider) {
        // Pins the result transformer to the shared SmsCodeResultFactory.
        SmsCodeResultFactory paramsProvider = SmsCodeResultFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.backendProvider = backendProvider;
    }

    /**
     * Dependencies are resolved in the order the SmsCodeSendingRequest constructor expects.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        SmsCodeSendingRequest.ResultTransformer resultTransformer = paramsProvider.get();
        SmsCodeSendingRequest.RequestFactory requestFactory = backendProvider.get();
        return new SmsCodeSendingRequest(coroutine, networkClient, reporter, resultTransformer, requestFactory);
    }
}
