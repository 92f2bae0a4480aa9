/*
 * Builds a BackendClient bound to the team testing environment each time get() is called. It pulls
 * every dependency from its providers up front. It then uses one Environment value twice: once for
 * the RequestFactory that pairs the environment with the URL provider, and once to ask the
 * credentials provider for matching client credentials. Each call yields a new client.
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
import com.yandex.passport.internal.properties.PassportProperties;
import okhttp3.OkHttpClient;

public final class NetworkClientProvider implements dagger.internal.Factory {

    public final NetworkModule module;
    public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;
    public final javax.inject.Provider<BackendUrlProvider> baseUrlDispatcherProvider;
    public final javax.inject.Provider<BackendParser> backendParserProvider;
    public final javax.inject.Provider<BackendReporter> backendReporterProvider;
    public final javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider;
    public final javax.inject.Provider<LocaleProvider> contextUtilsProvider;
    public final javax.inject.Provider<PassportProperties> propertiesProvider;
    public final javax.inject.Provider<Labels> applicationDetailsProvider;
    /**
     * Source of the CredentialsProvider whose getCredentials is called in get().
     */
    public final javax.inject.Provider<CredentialsProvider> masterCredentialsProvider;

    public NetworkClientProvider(NetworkModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
                                 javax.inject.Provider<BackendUrlProvider> baseUrlDispatcherProvider,
                                 javax.inject.Provider<BackendParser> backendParserProvider,
                                 javax.inject.Provider<BackendReporter> backendReporterProvider,
                                 javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider,
                                 javax.inject.Provider<LocaleProvider> contextUtilsProvider,
                                 javax.inject.Provider<PassportProperties> propertiesProvider,
                                 javax.inject.Provider<Labels> applicationDetailsProvider,
                                 javax.inject.Provider<CredentialsProvider> masterCredentialsProvider) {
        this.module = module;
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

    @Override
    public final Object get() {
        // All nine providers are queried on each call before construction begins, so a provider
        // that throws aborts the build with nothing created.
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        BackendUrlProvider backendUrlProvider = baseUrlDispatcherProvider.get();
        BackendParser backendParser = backendParserProvider.get();
        BackendReporter backendReporter = backendReporterProvider.get();
        AnalyticsHelper analyticsHelper = analyticsHelperProvider.get();
        LocaleProvider localeProvider = this.contextUtilsProvider.get();
        PassportProperties properties = propertiesProvider.get();
        Labels labels = applicationDetailsProvider.get();
        // The local shadows the field of the same name: the field holds the provider, and the
        // local holds the CredentialsProvider it returned.
        CredentialsProvider masterCredentialsProvider = this.masterCredentialsProvider.get();

        // The environment is fixed here, not taken from properties. The request factory and the
        // credentials lookup both read this one variable, so the client never pairs a request
        // target from one environment with credentials from another.
        Environment environment = Environment.TEAM_TESTING;
        // The BackendClient arguments go in this order: HTTP client, request factory, credentials,
        // then parser, reporter, analytics helper, locale provider and labels. The getCredentials
        // call runs during argument evaluation, after all providers have been queried.
        return new BackendClient(okHttpClient, new RequestFactory(environment, backendUrlProvider), masterCredentialsProvider.getCredentials(environment),
                backendParser, backendReporter, analyticsHelper, localeProvider, labels);
    }
}
