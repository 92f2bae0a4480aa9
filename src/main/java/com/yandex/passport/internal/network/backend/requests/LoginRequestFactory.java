package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;

/**
 * Puts together the child code by parent uid request; its result transformer always comes from
 * TrackRequestFactory.
 */
public final class LoginRequestFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<GetChildCodeByUidParentRequest.ResultTransformer> paramsProvider;
    public final k9.a_2<GetChildCodeByUidParentRequest.RequestFactory> backendProvider;

    /**
     * The result transformer provider is not a parameter, so callers cannot change it.
     */
    public LoginRequestFactory(k9.a_2 coroutineProvider, k9.a_2 networkClientProvider,
                               k9.a_2 analyticsProvider, k9.a_2 backendProvider) {
        // Pins the result transformer to the shared TrackRequestFactory.
        TrackRequestFactory paramsProvider = TrackRequestFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.backendProvider = backendProvider;
    }

    /**
     * Each call resolves all dependencies and returns a new GetChildCodeByUidParentRequest.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        GetChildCodeByUidParentRequest.ResultTransformer resultTransformer = paramsProvider.get();
        GetChildCodeByUidParentRequest.RequestFactory requestFactory = backendProvider.get();
        return new GetChildCodeByUidParentRequest(coroutine, networkClient, reporter, resultTransformer, requestFactory);
    }
}
