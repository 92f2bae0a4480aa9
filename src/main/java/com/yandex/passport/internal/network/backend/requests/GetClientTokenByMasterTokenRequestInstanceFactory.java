package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Five injected providers plus the fixed response transformer factory give the six request
 * dependencies.
 */
public final class GetClientTokenByMasterTokenRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<GetClientTokenByMasterTokenRequest.ResponseTransformer> responseTransformerProvider;

    public final k9.a_2<GetClientTokenByMasterTokenRequest.ResultTransformer> resultTransformerProvider;

    public final k9.a_2<GetClientTokenByMasterTokenRequest.RequestFactory> requestFactoryProvider;

    public GetClientTokenByMasterTokenRequestInstanceFactory(k9.a_2 provider, k9.a_2 provider2, k9.a_2 provider3, k9.a_2 provider4, k9.a_2 provider5) {
        // The response transformer is always the shared singleton factory. The result transformer
        // stays injectable because it needs analytics.
        GetClientTokenByMasterTokenResponseTransformerFactory responseTransformerFactory = GetClientTokenByMasterTokenResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.responseTransformerProvider = responseTransformerFactory;
        this.resultTransformerProvider = provider4;
        this.requestFactoryProvider = provider5;
    }

    @Override
    public final Object get() {
        // The order must match the request constructor: the response transformer precedes the
        // result transformer, then the request factory.
        return new GetClientTokenByMasterTokenRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.responseTransformerProvider.get(), this.resultTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
