/*
 * Produces either a BackendClient for the team production environment or a PersonProfileHelper.
 * Both are built from one set of nine untyped provider slots plus an extra value, and the
 * constructor used fixes the choice. The constructor that takes a NetworkModule first sets case 0,
 * and the one that takes a provider last sets case 1. In case 1 the slots are read by position, so
 * the slot named for the HTTP client supplies the Android context, and the field names describe
 * only case 0. Every cast happens inside get(), so a wrong provider surfaces as ClassCastException
 * on first use, not at construction.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.requester.RequestFactory;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.UserInfoReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import okhttp3.OkHttpClient;

public final class SwitchingClientFactory implements dagger.internal.Factory {

    // 0 builds the backend client, any other value builds the person profile helper
    public final int caseIndex;
    // NetworkModule for case 0, the reporter provider otherwise
    public final Object extra;
    /**
     * Case 0: OkHttpClient; case 1: Android Context. Each slot below likewise carries one type for
     * case 0 and a different type for case 1.
     */
    public final javax.inject.Provider okHttpClientProvider;
    /**
     * Case 0: BackendUrlProvider; case 1: AccountsRetriever.
     */
    public final javax.inject.Provider baseUrlDispatcherProvider;
    /**
     * Case 0: BackendParser; case 1: ClientChooser.
     */
    public final javax.inject.Provider backendParserProvider;
    /**
     * Case 0: BackendReporter; case 1: AccountSynchronizer.
     */
    public final javax.inject.Provider backendReporterProvider;
    /**
     * Case 0: AnalyticsHelper; case 1: PreferenceStorage.
     */
    public final javax.inject.Provider analyticsHelperProvider;
    /**
     * Case 0: LocaleProvider; case 1: Clock.
     */
    public final javax.inject.Provider contextUtilsProvider;
    /**
     * Case 0: PassportProperties; case 1: LocaleProvider.
     */
    public final javax.inject.Provider propertiesProvider;
    /**
     * Case 0: Labels; case 1: EventReporter2.
     */
    public final javax.inject.Provider applicationDetailsProvider;
    /**
     * Case 0: CredentialsProvider; case 1: AuthXTokenRequest.
     */
    public final javax.inject.Provider masterCredentialsProvider;

    /**
     * Parameters follow the field order, with the extra provider last. In the other constructor
     * the NetworkModule comes first, and that difference in parameter types is how a caller picks
     * the case.
     */
    public SwitchingClientFactory(
            javax.inject.Provider okHttpClientProvider,
            javax.inject.Provider baseUrlDispatcherProvider,
            javax.inject.Provider backendParserProvider,
            javax.inject.Provider backendReporterProvider,
            javax.inject.Provider analyticsHelperProvider,
            javax.inject.Provider contextUtilsProvider,
            javax.inject.Provider propertiesProvider,
            javax.inject.Provider applicationDetailsProvider,
            javax.inject.Provider masterCredentialsProvider,
            javax.inject.Provider extra
    ) {
        // This constructor always selects the PersonProfileHelper case; extra must then be a
        // k9.a_2 yielding a UserInfoReporter, or get() fails with ClassCastException.
        this.caseIndex = 1;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.backendParserProvider = backendParserProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.contextUtilsProvider = contextUtilsProvider;
        this.propertiesProvider = propertiesProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
        this.extra = extra;
    }

    @Override
    public final Object get() {
        // Any caseIndex other than 0 reaches the helper branch, but the two constructors only ever
        // set 0 or 1.
        switch (caseIndex) {
            case 0:
                {
                    OkHttpClient okHttpClient = (OkHttpClient) okHttpClientProvider.get();
                    BackendUrlProvider backendUrlProvider = (BackendUrlProvider) baseUrlDispatcherProvider.get();
                    BackendParser backendParser = (BackendParser) backendParserProvider.get();
                    BackendReporter backendReporter = (BackendReporter) backendReporterProvider.get();
                    AnalyticsHelper analyticsHelper = (AnalyticsHelper) analyticsHelperProvider.get();
                    LocaleProvider localeProvider = (LocaleProvider) contextUtilsProvider.get();
                    PassportProperties properties = (PassportProperties) propertiesProvider.get();
                    Labels labels = (Labels) applicationDetailsProvider.get();
                    // The field is qualified with SwitchingClientFactory.this because the local
                    // shares its name.
                    CredentialsProvider masterCredentialsProvider = (CredentialsProvider) SwitchingClientFactory.this.masterCredentialsProvider.get();

                    // This is the same build as the other client factories, with TEAM_PRODUCTION
                    // feeding both the request factory and the credentials lookup.
                    Environment environment = Environment.TEAM_PRODUCTION;
                    return new BackendClient(okHttpClient, new RequestFactory(environment, backendUrlProvider), masterCredentialsProvider.getCredentials(environment), backendParser, backendReporter, analyticsHelper, localeProvider, labels);
                }
            default:
                {
                    // Worked mapping: a provider passed first to the case 1 constructor lands in
                    // okHttpClientProvider and must yield a Context. One passed ninth lands in
                    // masterCredentialsProvider and must yield an AuthXTokenRequest.
                    var context = (android.content.Context) okHttpClientProvider.get();
                    var accountsRetriever = (AccountsRetriever) baseUrlDispatcherProvider.get();
                    var clientChooser = (ClientChooser) backendParserProvider.get();
                    var accountSynchronizer = (AccountSynchronizer) backendReporterProvider.get();
                    var preferenceStorage = (PreferenceStorage) analyticsHelperProvider.get();
                    var clock = (Clock) contextUtilsProvider.get();
                    var localeProvider = (LocaleProvider) propertiesProvider.get();
                    var eventReporter = (EventReporter2) applicationDetailsProvider.get();
                    var authXTokenRequest = (AuthXTokenRequest) SwitchingClientFactory.this.masterCredentialsProvider.get();
                    // extra is stored as Object, so it is cast to Provider before get() is called.
                    // A NetworkModule, which the case 0 constructor stores there, would fail this
                    // cast.
                    var personProfileReporter = (UserInfoReporter) ((javax.inject.Provider) extra).get();
                    // A new PersonProfileHelper is created on every get(), with its dependencies
                    // passed in the same order they were fetched.
                    return new PersonProfileHelper(context, accountsRetriever, clientChooser, accountSynchronizer, preferenceStorage, clock, localeProvider, eventReporter, authXTokenRequest, personProfileReporter);
                }
        }
    }

    /**
     * Case 0 constructor: the NetworkModule goes into extra, and the nine providers fill the slots
     * with their case 0 types.
     */
    public SwitchingClientFactory(
            NetworkModule extra,
            javax.inject.Provider okHttpClientProvider,
            javax.inject.Provider baseUrlDispatcherProvider,
            javax.inject.Provider backendParserProvider,
            javax.inject.Provider backendReporterProvider,
            javax.inject.Provider analyticsHelperProvider,
            javax.inject.Provider contextUtilsProvider,
            javax.inject.Provider propertiesProvider,
            javax.inject.Provider applicationDetailsProvider,
            javax.inject.Provider masterCredentialsProvider
    ) {
        this.caseIndex = 0;
        this.extra = extra;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.backendParserProvider = backendParserProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.contextUtilsProvider = contextUtilsProvider;
        this.propertiesProvider = propertiesProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }
}
