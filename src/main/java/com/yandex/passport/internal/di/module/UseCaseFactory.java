/*
 * Builds either a production BackendClient (kind 0) or a LogoutAccountUseCase (kind 1), with the
 * kind fixed by which constructor is used. Both constructors fill the same eight provider fields,
 * whose meaning changes with kind. Kind 0 reads them as HTTP, URL, parsing, reporting, analytics,
 * locale, application-details and credentials dependencies. Kind 1 reads them as dispatchers,
 * accounts, token removal, auto-login, account selection, push subscription, push scheduling and
 * flags. The ninth dependency sits in module: a NetworkModule for kind 0 and the event reporter
 * provider for kind 1. Each get() creates a new object.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.autologin.AutoLoginHelper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.requester.RequestFactory;
import com.yandex.passport.internal.push.PushSubscriptionManager;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.usecase.LogoutAccountUseCase;

import java.util.Objects;
import okhttp3.OkHttpClient;

public final class UseCaseFactory
implements dagger.internal.Factory {
    // The network module for kind 0, the event reporter provider for kind 1.
    public final Object module;
    /**
     * Field names do not reflect contents. For example, clientChooser yields an OkHttpClient in
     * kind 0 and CoroutineDispatchers in kind 1, and properties yields the URL provider in kind 0
     * and the accounts retriever in kind 1.
     */
    public final javax.inject.Provider clientChooser;
    public final javax.inject.Provider properties;
    public final javax.inject.Provider modelVersionRoot;
    public final javax.inject.Provider modelVersionMapper;
    public final javax.inject.Provider baseUrlDispatcher;
    public final javax.inject.Provider legacyRequestCreator;
    public final javax.inject.Provider detailsProvider;
    public final javax.inject.Provider credentialsProvider;
    /**
     * Either 0 or 1, set by the constructor; get() sends every value other than 0 to the logout
     * use case.
     */
    public final int kind;

    /**
     * Backend-client constructor: sets kind 0 and stores the NetworkModule in module.
     */
    public UseCaseFactory(NetworkModule networkModule, javax.inject.Provider clientChooser, javax.inject.Provider properties, javax.inject.Provider modelVersionRoot, javax.inject.Provider modelVersionMapper, javax.inject.Provider baseUrlDispatcher, javax.inject.Provider legacyRequestCreator, javax.inject.Provider detailsProvider, javax.inject.Provider credentialsProvider) {
        this.kind = 0;
        this.module = networkModule;
        this.clientChooser = clientChooser;
        this.properties = properties;
        this.modelVersionRoot = modelVersionRoot;
        this.modelVersionMapper = modelVersionMapper;
        this.baseUrlDispatcher = baseUrlDispatcher;
        this.legacyRequestCreator = legacyRequestCreator;
        this.detailsProvider = detailsProvider;
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * Logout constructor: sets kind 1 and stores the ninth provider, the event reporter provider,
     * in module.
     */
    public UseCaseFactory(javax.inject.Provider clientChooser, javax.inject.Provider properties, javax.inject.Provider modelVersionRoot, javax.inject.Provider modelVersionMapper, javax.inject.Provider baseUrlDispatcher, javax.inject.Provider legacyRequestCreator, javax.inject.Provider detailsProvider, javax.inject.Provider credentialsProvider, javax.inject.Provider eventReporterProvider) {
        this.kind = 1;
        this.clientChooser = clientChooser;
        this.properties = properties;
        this.modelVersionRoot = modelVersionRoot;
        this.modelVersionMapper = modelVersionMapper;
        this.baseUrlDispatcher = baseUrlDispatcher;
        this.legacyRequestCreator = legacyRequestCreator;
        this.detailsProvider = detailsProvider;
        this.credentialsProvider = credentialsProvider;
        this.module = eventReporterProvider;
    }

    @Override
    public final Object get() {
        // Only kind 0 is a case; everything else falls through to the logout path.
        switch (this.kind) {
            case 0: {
                NetworkModule networkModule = (NetworkModule) this.module;
                // All eight providers are resolved before the module check, so a failing provider
                // stops creation first.
                OkHttpClient okHttpClient = (OkHttpClient) this.clientChooser.get();
                BackendUrlProvider urlDispatcher = (BackendUrlProvider) this.properties.get();
                BackendParser backendParser = (BackendParser) this.modelVersionRoot.get();
                BackendReporter backendReporter = (BackendReporter) this.modelVersionMapper.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.baseUrlDispatcher.get();
                LocaleProvider contextUtils = (LocaleProvider) this.legacyRequestCreator.get();
                ApplicationDetailsProvider applicationDetailsProvider = (ApplicationDetailsProvider) this.detailsProvider.get();
                CredentialsProvider masterCredentialsProvider = (CredentialsProvider) this.credentialsProvider.get();
                // Throws NullPointerException here if the kind-0 constructor was given a null
                // module.
                Objects.requireNonNull(networkModule);
                z9.k_2.h(okHttpClient, "okHttpClient");
                z9.k_2.h(urlDispatcher, "baseUrlDispatcher");
                z9.k_2.h(backendParser, "backendParser");
                z9.k_2.h(backendReporter, "backendReporter");
                z9.k_2.h(analyticsHelper, "analyticsHelper");
                z9.k_2.h(contextUtils, "contextUtils");
                z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
                z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
                Environment environment;
                // environment is set to PRODUCTION in the RequestFactory argument and reused for
                // getCredentials through left-to-right evaluation, so the request factory and the
                // credentials use the same environment.
                return new BackendClient(okHttpClient, new RequestFactory(environment = Environment.PRODUCTION, urlDispatcher),
                        masterCredentialsProvider.getCredentials(environment), backendParser, backendReporter, analyticsHelper, contextUtils, applicationDetailsProvider);
            }
        }
        // Logout path: the same provider slots are read with different types, so each must have
        // been wired with the type cast here, or a ClassCastException follows.
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.clientChooser.get();
        AccountsRetriever accountsRetriever = (AccountsRetriever) this.properties.get();
        ClientTokenRemover clientTokenRemover = (ClientTokenRemover) this.modelVersionRoot.get();
        AutoLoginHelper autoLoginHelper = (AutoLoginHelper) this.modelVersionMapper.get();
        SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) this.baseUrlDispatcher.get();
        PushSubscriptionManager pushSubscriber = (PushSubscriptionManager) this.legacyRequestCreator.get();
        PushSubscriptionScheduler pushSubscriptionScheduler = (PushSubscriptionScheduler) this.detailsProvider.get();
        FlagRepository flagRepository = (FlagRepository) this.credentialsProvider.get();
        // In this case module holds the event reporter provider and is read last.
        EventReporter2 eventReporter = (EventReporter2) ((javax.inject.Provider) this.module).get();
        // Arguments follow the order in which the slots were read, with the event reporter from
        // module passed last.
        return new LogoutAccountUseCase(coroutineDispatchers, accountsRetriever, clientTokenRemover, autoLoginHelper, selectedAccountRepository, pushSubscriber, pushSubscriptionScheduler, flagRepository, eventReporter);
    }
}
