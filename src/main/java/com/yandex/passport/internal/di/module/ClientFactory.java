/*
 * Creates a BackendClient for the RC environment from eight injected providers and a
 * NetworkModule. get() first resolves every provider, then checks the module and each dependency.
 * It then builds a RequestFactory and fetches credentials for the same environment, so the two
 * agree. The generic type of each provider field, not its name, tells what it supplies, and each
 * call returns a new client.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.requester.RequestFactory;

import java.util.Objects;
import okhttp3.OkHttpClient;

public final class ClientFactory
implements dagger.internal.Factory {
    public final NetworkModule module;
    /**
     * Field names do not match their contents, so read the type parameter instead. For example,
     * implicitAuthUseCase yields the OkHttpClient and clientTokenProvider yields the
     * CredentialsProvider.
     */
    public final javax.inject.Provider<OkHttpClient> implicitAuthUseCase;
    public final javax.inject.Provider<BackendUrlProvider> serialExecutorUseCase;
    public final javax.inject.Provider<BackendParser> clientTokenUseCase;
    public final javax.inject.Provider<BackendReporter> clientTokenForAccountUseCase;
    public final javax.inject.Provider<AnalyticsHelper> autoLoginAllAccountsUseCase;
    public final javax.inject.Provider<LocaleProvider> secondStepUseCase;
    public final javax.inject.Provider<ApplicationDetailsProvider> stage;
    public final javax.inject.Provider<CredentialsProvider> clientTokenProvider;

    /**
     * Arguments are stored one-to-one, so the order here decides which dependency lands in each
     * slot read by get().
     */
    public ClientFactory(NetworkModule networkModule, javax.inject.Provider<OkHttpClient> implicitAuthUseCase, javax.inject.Provider<BackendUrlProvider> serialExecutorUseCase,
            javax.inject.Provider<BackendParser> clientTokenUseCase, javax.inject.Provider<BackendReporter> clientTokenForAccountUseCase,
            javax.inject.Provider<AnalyticsHelper> autoLoginAllAccountsUseCase, javax.inject.Provider<LocaleProvider> secondStepUseCase,
            javax.inject.Provider<ApplicationDetailsProvider> stage, javax.inject.Provider<CredentialsProvider> clientTokenProvider) {
        this.module = networkModule;
        this.implicitAuthUseCase = implicitAuthUseCase;
        this.serialExecutorUseCase = serialExecutorUseCase;
        this.clientTokenUseCase = clientTokenUseCase;
        this.clientTokenForAccountUseCase = clientTokenForAccountUseCase;
        this.autoLoginAllAccountsUseCase = autoLoginAllAccountsUseCase;
        this.secondStepUseCase = secondStepUseCase;
        this.stage = stage;
        this.clientTokenProvider = clientTokenProvider;
    }

    @Override
    public final Object get() {
        NetworkModule networkModule = this.module;
        // Every provider is resolved before any check, so a provider that throws stops creation
        // before the module is even checked.
        OkHttpClient okHttpClient = this.implicitAuthUseCase.get();
        BackendUrlProvider baseUrlDispatcher = this.serialExecutorUseCase.get();
        BackendParser backendParser = this.clientTokenUseCase.get();
        BackendReporter backendReporter = this.clientTokenForAccountUseCase.get();
        AnalyticsHelper analyticsHelper = this.autoLoginAllAccountsUseCase.get();
        LocaleProvider contextUtils = this.secondStepUseCase.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.stage.get();
        CredentialsProvider masterCredentialsProvider = this.clientTokenProvider.get();
        // Throws NullPointerException when the factory was built without a module.
        Objects.requireNonNull(networkModule);
        z9.k_2.h(okHttpClient, "okHttpClient");
        z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
        z9.k_2.h(backendParser, "backendParser");
        z9.k_2.h(backendReporter, "backendReporter");
        z9.k_2.h(analyticsHelper, "analyticsHelper");
        z9.k_2.h(contextUtils, "contextUtils");
        z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
        z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
        Environment environment;
        // environment is set to RC inside the RequestFactory argument and then reused for
        // getCredentials, which relies on left-to-right argument evaluation. As a result the
        // request factory and the credentials always use the same environment.
        return new BackendClient(okHttpClient, new RequestFactory(environment = Environment.RC, baseUrlDispatcher), masterCredentialsProvider.getCredentials(environment), backendParser,
                backendReporter, analyticsHelper, contextUtils, applicationDetailsProvider);
    }
}
