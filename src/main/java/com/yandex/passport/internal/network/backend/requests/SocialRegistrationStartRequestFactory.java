/*
 * get() resolves each of the four providers and passes their values, plus a newly made
 * ResultTransformer, to the request's constructor. Whether requests share a dependency depends on
 * what each provider hands out.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SocialRegistrationStartRequest; a new request per get(), each with its own
 * result transformer, which has no dependencies.
 */
public final class SocialRegistrationStartRequestFactory implements Factory {
    /**
     * Held unresolved, so every dependency is fetched at get() time rather than when this factory
     * is built.
     */
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider;
    public final Provider<BackendReporter> backendReporterProvider;
    public final Provider<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider;

    public SocialRegistrationStartRequestFactory(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider, Provider<BackendReporter> backendReporterProvider, Provider<SocialRegistrationStartRequest.RequestFactory> requestFactoryProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.okHttpRequestUseCaseProvider = okHttpRequestUseCaseProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        // Argument order follows the request's constructor, with the transformer between the
        // reporter and the request factory. The raw Factory type makes the result an Object, so
        // callers must cast it.
        return new SocialRegistrationStartRequest(coroutineDispatchersProvider.get(), okHttpRequestUseCaseProvider.get(), backendReporterProvider.get(), new SocialRegistrationStartRequest.ResultTransformer(), requestFactoryProvider.get());
    }
}
