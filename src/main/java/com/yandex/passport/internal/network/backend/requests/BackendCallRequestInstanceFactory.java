package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * The response transformer is fixed to the singleton factory, so four providers cover five
 * dependencies.
 */
public final class BackendCallRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<BackendCallRequest.ResponseTransformer> responseTransformerProvider;

    public final k9.a_2<BackendCallRequest.RequestFactory> requestFactoryProvider;

    public BackendCallRequestInstanceFactory(k9.a_2 provider, k9.a_2 provider2, k9.a_2 provider3, k9.a_2 provider4) {
        // Not injectable; provider4 supplies the request factory.
        BackendCallResponseTransformerFactory responseTransformerFactory = BackendCallResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The order must match the BackendCallRequest constructor: the transformer precedes the
        // request factory.
        return new BackendCallRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
