package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Puts together the challenge request from dispatchers, the HTTP use case, the reporter and the
 * challenge request factory.
 */
public final class PassportRequestFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<GetChallengeRequest.RequestFactory> requestProvider;

    public PassportRequestFactory(k9.a_2<CoroutineDispatchers> coroutineProvider,
                                  k9.a_2<OkHttpRequestUseCase> networkClientProvider,
                                  k9.a_2<BackendReporter> analyticsProvider,
                                  k9.a_2<GetChallengeRequest.RequestFactory> requestProvider) {
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.requestProvider = requestProvider;
    }

    /**
     * Each call resolves all four dependencies and returns a new GetChallengeRequest; argument
     * order must follow its constructor.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        GetChallengeRequest.RequestFactory requestFactory = requestProvider.get();
        return new GetChallengeRequest(coroutine, networkClient, reporter, requestFactory);
    }
}
