package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Here a result transformer, not a response transformer, is fixed to its singleton factory; four
 * providers cover five dependencies.
 */
public final class GetCodeByCookieRequestInstanceFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineProvider;

    public final k9.a_2<OkHttpRequestUseCase> networkProvider;

    public final k9.a_2<BackendReporter> analyticsProvider;

    public final k9.a_2<GetCodeByCookieRequest.GetCodeByCookieResultTransformer> resultTransformerProvider;

    public final k9.a_2<GetCodeByCookieRequest.GetCodeByCookieRequestFactory> requestFactoryProvider;

    public GetCodeByCookieRequestInstanceFactory(k9.a_2 provider, k9.a_2 provider2, k9.a_2 provider3, k9.a_2 provider4) {
        // Not injectable; provider4 is the request factory.
        GetCodeByCookieResultTransformerFactory resultTransformerFactory = GetCodeByCookieResultTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = provider;
        this.networkProvider = provider2;
        this.analyticsProvider = provider3;
        this.resultTransformerProvider = resultTransformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public final Object get() {
        // The order must match the GetCodeByCookieRequest constructor: the transformer comes
        // fourth, the request factory last.
        return new GetCodeByCookieRequest(this.coroutineProvider.get(), this.networkProvider.get(), this.analyticsProvider.get(), this.resultTransformerProvider.get(), this.requestFactoryProvider.get());
    }
}
