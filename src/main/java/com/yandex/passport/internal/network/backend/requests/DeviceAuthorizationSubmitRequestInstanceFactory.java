package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Builds DeviceAuthorizationSubmitRequest from four providers, with no separate transformer. Every
 * provider is resolved on each get.
 */
public final class DeviceAuthorizationSubmitRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<DeviceAuthorizationSubmitRequest.DeviceAuthorizationSubmitRequestFactory> requestFactoryProvider;

    public DeviceAuthorizationSubmitRequestInstanceFactory(k9.a_2<CoroutineDispatchers> provider, k9.a_2<OkHttpRequestUseCase> provider2,
            k9.a_2<BackendReporter> provider3, k9.a_2<DeviceAuthorizationSubmitRequest.DeviceAuthorizationSubmitRequestFactory> provider4) {
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The order must match the request constructor: dispatchers, network, reporter, request
        // factory.
        return new DeviceAuthorizationSubmitRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.requestFactoryProvider.get());
    }
}
