/*
 * Dagger factory for AuthorizeByPasswordRequest. The result transformer is not injected: it always
 * comes from the shared instance of DefaultRequestFactory, which makes a new
 * AuthorizeByPasswordRequest.ResultTransformer on every call. The other four dependencies arrive
 * through providers and are resolved again each time get() builds a request.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

public final class MailRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<AuthorizeByPasswordRequest.ResultTransformer> paramsProvider;
    public final javax.inject.Provider<AuthorizeByPasswordRequest.RequestFactory> backendProvider;

    /**
     * Takes four raw providers. The fourth supplies the AuthorizeByPasswordRequest.RequestFactory,
     * a type that SmsRequestFactory builds.
     */
    public MailRequestFactory(javax.inject.Provider coroutineProvider, javax.inject.Provider networkClientProvider,
                              javax.inject.Provider analyticsProvider, javax.inject.Provider backendProvider) {
        // Bound in the constructor, so every request gets a newly built transformer from the same
        // factory.
        DefaultRequestFactory paramsProvider = DefaultRequestFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        AuthorizeByPasswordRequest.ResultTransformer resultTransformer = paramsProvider.get();
        AuthorizeByPasswordRequest.RequestFactory requestFactory = backendProvider.get();
        // A new request is made per call, even if the providers return shared objects.
        return new AuthorizeByPasswordRequest(coroutine, networkClient, reporter, resultTransformer, requestFactory);
    }
}
