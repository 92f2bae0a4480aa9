/*
 * Dagger factory for GetUserInfoRequest. Six of its seven dependencies come through constructor
 * providers. The result transformer is fixed to the shared instance of EmptyRequestFactory, so it
 * cannot be supplied from outside. Each get() call resolves every provider in turn and constructs
 * a new request with the results.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.OkHttpRequestUseCase;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;

public final class GetUserInfoRequestFactory
        implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> coroutineProvider;
    public final javax.inject.Provider<OkHttpRequestUseCase> networkClientProvider;
    public final javax.inject.Provider<BackendReporter> analyticsProvider;
    public final javax.inject.Provider<GetUserInfoRequest.ResponseTransformer> paramsProvider;
    public final javax.inject.Provider<GetUserInfoRequest.ResultTransformer> responseProvider;
    public final javax.inject.Provider<MasterTokenTombstoneManager> backendProvider;
    public final javax.inject.Provider<GetUserInfoRequest.RequestFactory> mapperProvider;

    /**
     * The parameters are raw Provider types, so a provider of the wrong type only shows up as a
     * ClassCastException when get() assigns its value.
     */
    public GetUserInfoRequestFactory(javax.inject.Provider coroutineProvider, javax.inject.Provider networkClientProvider,
                                     javax.inject.Provider analyticsProvider, javax.inject.Provider paramsProvider,
                                     javax.inject.Provider backendProvider, javax.inject.Provider mapperProvider) {
        // The source of the ResultTransformer is always EmptyRequestFactory.INSTANCE, which builds
        // a new GetUserInfoRequest.ResultTransformer per call.
        EmptyRequestFactory responseProvider = EmptyRequestFactory.InstanceHolder.INSTANCE;
        this.coroutineProvider = coroutineProvider;
        this.networkClientProvider = networkClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.paramsProvider = paramsProvider;
        this.responseProvider = responseProvider;
        this.backendProvider = backendProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        CoroutineDispatchers coroutine = coroutineProvider.get();
        OkHttpRequestUseCase networkClient = networkClientProvider.get();
        BackendReporter reporter = analyticsProvider.get();
        // The local names differ from the types: params holds the ResponseTransformer, config the
        // ResultTransformer and dispatcher the RequestFactory.
        GetUserInfoRequest.ResponseTransformer params = paramsProvider.get();
        GetUserInfoRequest.ResultTransformer config = responseProvider.get();
        MasterTokenTombstoneManager tombstoneManager = backendProvider.get();
        GetUserInfoRequest.RequestFactory dispatcher = mapperProvider.get();
        // Argument order follows the constructor: dispatchers, client, reporter, response
        // transformer, result transformer, tombstone manager, request factory.
        return new GetUserInfoRequest(coroutine, networkClient, reporter, params, config, tombstoneManager, dispatcher);
    }
}
