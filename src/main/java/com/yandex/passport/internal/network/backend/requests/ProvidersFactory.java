/*
 * Dagger factory that builds a new RegisterPhonishRequest on each get() from five providers:
 * dispatchers, HTTP use case, backend reporter, a response transformer and a request factory,
 * fetched in that order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidersFactory
        implements Factory {
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider;
    public final Provider<BackendReporter> backendReporterProvider;
    /**
     * firstProvider supplies the response transformer and secondProvider the request factory;
     * unlike ExperimentsRequestFactory and TransformedRequestFactory, both arrive as typed
     * constructor arguments rather than from a shared transformer instance.
     */
    public final Provider<RegisterPhonishRequest.ResponseTransformer> firstProvider;
    public final Provider<RegisterPhonishRequest.RequestFactory> secondProvider;


    public ProvidersFactory(
            Provider<CoroutineDispatchers> coroutineDispatchersProvider,
            Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider,
            Provider<BackendReporter> backendReporterProvider,
            Provider<RegisterPhonishRequest.ResponseTransformer> firstProvider,
            Provider<RegisterPhonishRequest.RequestFactory> secondProvider
    ) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.okHttpRequestUseCaseProvider = okHttpRequestUseCaseProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public Object get() {
        // Every provider is read at call time, so nothing built here is kept between calls.
        return new RegisterPhonishRequest(
                this.coroutineDispatchersProvider.get(),
                this.okHttpRequestUseCaseProvider.get(),
                this.backendReporterProvider.get(),
                this.firstProvider.get(),
                this.secondProvider.get()
        );
    }
}
