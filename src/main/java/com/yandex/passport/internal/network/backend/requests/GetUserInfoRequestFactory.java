package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

/**
 * Builds the user info request; the result transformer is always the shared EmptyRequestFactory
 * instance, never injected.
 */
public final class GetUserInfoRequestFactory
        implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<GetUserInfoRequest.ResponseTransformer> paramsProvider;
    public final k9.a_2<GetUserInfoRequest.ResultTransformer> responseProvider;
    public final k9.a_2<MasterTokenTombstoneManager> backendProvider;
    public final k9.a_2<GetUserInfoRequest.RequestFactory> mapperProvider;

    /**
     * Six providers come in, but seven fields are set, because the result transformer provider is
     * fixed inside.
     */
    public GetUserInfoRequestFactory(k9.a_2 coroutineProvider, k9.a_2 networkClientProvider,
                                     k9.a_2 analyticsProvider, k9.a_2 paramsProvider,
                                     k9.a_2 backendProvider, k9.a_2 mapperProvider) {
        // Pins the result transformer source, so callers cannot swap it through the constructor.
        EmptyRequestFactory responseProvider = EmptyRequestFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.responseProvider = responseProvider;
        this.backendProvider = backendProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The seven dependencies are resolved in the order of the GetUserInfoRequest constructor;
     * moving them around breaks the wiring.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        GetUserInfoRequest.ResponseTransformer params = paramsProvider.get();
        GetUserInfoRequest.ResultTransformer config = responseProvider.get();
        MasterTokenTombstoneManager tombstoneManager = backendProvider.get();
        GetUserInfoRequest.RequestFactory dispatcher = mapperProvider.get();
        return new GetUserInfoRequest(coroutine, networkClient, reporter, params, config, tombstoneManager, dispatcher);
    }
}
