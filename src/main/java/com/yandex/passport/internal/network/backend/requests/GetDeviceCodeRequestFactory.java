/*
 * Dagger factory producing a new GetDeviceCodeRequest on each get() from six dependencies: five
 * come from constructor providers and the response transformer from the shared NoArgFactory
 * instance.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetDeviceCodeRequestFactory
        implements Factory {
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider;
    public final Provider<BackendReporter> backendReporterProvider;
    public final Provider<GetDeviceCodeRequest.ResponseTransformer> responseTransformerProvider;
    public final Provider<GetDeviceCodeRequest.ResultTransformer> resultTransformerProvider;
    public final Provider<GetDeviceCodeRequest.RequestFactory> requestFactoryProvider;


    public GetDeviceCodeRequestFactory(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5
    ) {
        // With NoArgFactory in the response-transformer slot, the five arguments map in order to
        // dispatchers, HTTP use case, reporter, result transformer and request factory; the raw
        // Provider parameters give no compile-time check of this order.
        NoArgFactory noArgFactory = NoArgFactory.InstanceHolder.INSTANCE;
        this.coroutineDispatchersProvider = provider;
        this.okHttpRequestUseCaseProvider = provider2;
        this.backendReporterProvider = provider3;
        this.responseTransformerProvider = noArgFactory;
        this.resultTransformerProvider = provider4;
        this.requestFactoryProvider = provider5;
    }

    @Override
    public Object get() {
        // Values are fetched in GetDeviceCodeRequest's constructor order, with the response
        // transformer passed before the result transformer.
        return new GetDeviceCodeRequest(
                this.coroutineDispatchersProvider.get(),
                this.okHttpRequestUseCaseProvider.get(),
                this.backendReporterProvider.get(),
                this.responseTransformerProvider.get(),
                this.resultTransformerProvider.get(),
                this.requestFactoryProvider.get()
        );
    }
}
