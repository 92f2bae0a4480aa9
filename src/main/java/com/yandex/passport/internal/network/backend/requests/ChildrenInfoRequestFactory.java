package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

/**
 * Puts together the children info request together with the master token tombstone manager.
 */
public final class ChildrenInfoRequestFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> coroutineProvider;
    public final k9.a_2<OkHttpRequestUseCase> networkClientProvider;
    public final k9.a_2<BackendReporter> analyticsProvider;
    public final k9.a_2<GetChildrenInfoRequest.RequestFactory> paramsProvider;
    public final k9.a_2<MasterTokenTombstoneManager> backendProvider;

    public ChildrenInfoRequestFactory(k9.a_2<CoroutineDispatchers> coroutineProvider,
                                      k9.a_2<OkHttpRequestUseCase> networkClientProvider,
                                      k9.a_2<BackendReporter> analyticsProvider,
                                      k9.a_2<GetChildrenInfoRequest.RequestFactory> paramsProvider,
                                      k9.a_2<MasterTokenTombstoneManager> backendProvider) {
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.backendProvider = backendProvider;
    }

    /**
     * Resolves all five providers per call; the argument order has to match the
     * GetChildrenInfoRequest constructor, which takes the request factory before the tombstone
     * manager.
     */
    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        GetChildrenInfoRequest.RequestFactory requestFactory = paramsProvider.get();
        MasterTokenTombstoneManager tombstoneManager = backendProvider.get();
        return new GetChildrenInfoRequest(coroutine, networkClient, reporter, requestFactory, tombstoneManager);
    }
}
