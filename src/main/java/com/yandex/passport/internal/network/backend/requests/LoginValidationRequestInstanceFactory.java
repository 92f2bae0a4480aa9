package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * The response transformer is fixed to the singleton factory, so only four of the five
 * dependencies are injected.
 */
public final class LoginValidationRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<LoginValidationRequest.ResponseTransformer> responseTransformerProvider;

    public final k9.a_2<LoginValidationRequest.RequestFactory> requestFactoryProvider;

    public LoginValidationRequestInstanceFactory(k9.a_2 provider, k9.a_2 provider2, k9.a_2 provider3, k9.a_2 provider4) {
        // Callers cannot replace this transformer factory; provider4 is the request factory, not
        // the transformer.
        LoginValidationResponseTransformerFactory responseTransformerFactory = LoginValidationResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The order must match the LoginValidationRequest constructor; every provider is resolved
        // on each call.
        return new LoginValidationRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
