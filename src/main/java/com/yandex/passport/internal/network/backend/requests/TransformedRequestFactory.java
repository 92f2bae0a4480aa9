/*
 * Dagger factory that builds a new ValidatePhoneNumberRequest on each get(), combining four
 * injected providers with the shared ValidatePhoneNumberResponseTransformerFactory instance in the
 * transformer slot.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TransformedRequestFactory
        implements Factory {
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider;
    public final Provider<BackendReporter> backendReporterProvider;
    public final Provider<ValidatePhoneNumberRequest.ResultTransformer> transformerProvider;
    public final Provider<ValidatePhoneNumberRequest.RequestFactory> requestFactoryProvider;


    public TransformedRequestFactory(
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4
    ) {
        // Because the transformer comes from this shared instance, the fourth constructor argument
        // is the request factory provider; the raw Provider parameters give no compile-time check
        // of that order.
        ValidatePhoneNumberResponseTransformerFactory transformerFactory = ValidatePhoneNumberResponseTransformerFactory.InstanceHolder.INSTANCE;
        this.coroutineDispatchersProvider = provider;
        this.okHttpRequestUseCaseProvider = provider2;
        this.backendReporterProvider = provider3;
        this.transformerProvider = transformerFactory;
        this.requestFactoryProvider = provider4;
    }

    @Override
    public Object get() {
        // Dependencies are fetched on each call in the request's constructor order, with the
        // transformer fourth and the request factory last.
        return new ValidatePhoneNumberRequest(
                this.coroutineDispatchersProvider.get(),
                this.okHttpRequestUseCaseProvider.get(),
                this.backendReporterProvider.get(),
                this.transformerProvider.get(),
                this.requestFactoryProvider.get()
        );
    }
}
