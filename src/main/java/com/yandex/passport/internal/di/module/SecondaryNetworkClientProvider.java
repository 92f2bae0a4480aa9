/*
 * Builds a BackendClient for the testing environment on each get() call. Every dependency is
 * fetched from its provider first. The environment then selects both the RequestFactory target and
 * the client credentials returned by the credentials provider.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.analytics.BackendReporter;
import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.requester.RequestFactory;
import okhttp3.OkHttpClient;

public final class SecondaryNetworkClientProvider implements dagger.internal.Factory {

    public final NetworkModule module;
    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<BackendUrlProvider> baseUrlDispatcherProvider;
    public final javax.inject.Provider<BackendParser> backendParserProvider;
    public final javax.inject.Provider<BackendReporter> backendReporterProvider;
    public final javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider;
    public final javax.inject.Provider<LocaleProvider> contextUtilsProvider;
    public final javax.inject.Provider<Labels> applicationDetailsProvider;
    /**
     * Provides the CredentialsProvider that is asked for credentials of the chosen environment.
     */
    public final javax.inject.Provider<CredentialsProvider> masterCredentialsProvider;

    public SecondaryNetworkClientProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
                                          javax.inject.Provider<BackendUrlProvider> baseUrlDispatcherProvider,
                                          javax.inject.Provider<BackendParser> backendParserProvider,
                                          javax.inject.Provider<BackendReporter> backendReporterProvider,
                                          javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
                                          javax.inject.Provider<LocaleProvider> contextUtilsProvider,
                                          javax.inject.Provider<Labels> applicationDetailsProvider,
                                          javax.inject.Provider<CredentialsProvider> masterCredentialsProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlDispatcherProvider = baseUrlDispatcherProvider;
        this.backendParserProvider = backendParserProvider;
        this.backendReporterProvider = backendReporterProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.contextUtilsProvider = contextUtilsProvider;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.masterCredentialsProvider = masterCredentialsProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per call in this order, so a provider that throws stops
        // the build before any RequestFactory is created or credentials are looked up.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        BackendUrlProvider backendUrlProvider = baseUrlDispatcherProvider.get();
        BackendParser backendParser = backendParserProvider.get();
        BackendReporter backendReporter = backendReporterProvider.get();
        AnalyticsHelper analyticsHelper = analyticsHelperProvider.get();
        LocaleProvider localeProvider = this.contextUtilsProvider.get();
        Labels labels = applicationDetailsProvider.get();
        // The local shadows the field: this.masterCredentialsProvider is the Provider, and the
        // local is the CredentialsProvider it produced.
        CredentialsProvider masterCredentialsProvider = this.masterCredentialsProvider.get();

        // The environment is what sets this client apart from the otherwise identical
        // BackendClient built by NetworkClientProvider. Both uses below read this one variable,
        // which ties the credentials to the request target.
        Environment environment = Environment.TESTING;
        // getCredentials(environment) is evaluated left to right with the other arguments, after
        // the RequestFactory is created; the remaining arguments are passed through unchanged.
        return new BackendClient(okHttpClient, new RequestFactory(environment, backendUrlProvider), masterCredentialsProvider.getCredentials(environment),
                backendParser, backendReporter, analyticsHelper, localeProvider, labels);
    }
}
