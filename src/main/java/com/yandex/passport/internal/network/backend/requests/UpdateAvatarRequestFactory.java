/*
 * Each get() resolves the four providers and passes their values to the UpdateAvatarRequest
 * constructor. The order is dispatchers, use case, reporter, request factory, with no result
 * transformer among them.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UpdateAvatarRequest; a new request per get().
 */
public final class UpdateAvatarRequestFactory implements Factory {
    /**
     * Kept as providers, so every value is fetched at get() time and not when this factory is
     * built.
     */
    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider;
    public final Provider<BackendReporter> backendReporterProvider;
    public final Provider<UpdateAvatarRequest.RequestFactory> requestFactoryProvider;

    public UpdateAvatarRequestFactory(Provider<CoroutineDispatchers> coroutineDispatchersProvider, Provider<OkHttpRequestUseCase> okHttpRequestUseCaseProvider, Provider<BackendReporter> backendReporterProvider, Provider<UpdateAvatarRequest.RequestFactory> requestFactoryProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.okHttpRequestUseCaseProvider = okHttpRequestUseCaseProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.requestFactoryProvider = requestFactoryProvider;
    }

    @Override
    public final Object get() {
        // Returned as Object through the raw Factory type; callers cast it to UpdateAvatarRequest.
        return new UpdateAvatarRequest(coroutineDispatchersProvider.get(), okHttpRequestUseCaseProvider.get(), backendReporterProvider.get(), requestFactoryProvider.get());
    }
}
