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

/**
 * Builds a BackendClient bound to the secondary environment. Unlike the tertiary factory it takes
 * no properties provider, so its constructor has one fewer argument.
 */
public final class SecondaryNetworkClientProvider implements h9.d_2 {

    public final NetworkModule module;
    public final k9.a_2<gd.z_2> okHttpClientProvider;
    public final k9.a_2<BackendUrlProvider> baseUrlDispatcherProvider;
    public final k9.a_2<BackendParser> backendParserProvider;
    public final k9.a_2<BackendReporter> backendReporterProvider;
    public final k9.a_2<AnalyticsHelper> analyticsHelperProvider;
    public final k9.a_2<LocaleProvider> contextUtilsProvider;
    public final k9.a_2<Labels> applicationDetailsProvider;
    public final k9.a_2<CredentialsProvider> masterCredentialsProvider;

    public SecondaryNetworkClientProvider(NetworkModule module, k9.a_2<gd.z_2> okHttpClientProvider,
                                          k9.a_2<BackendUrlProvider> baseUrlDispatcherProvider,
                                          k9.a_2<BackendParser> backendParserProvider,
                                          k9.a_2<BackendReporter> backendReporterProvider,
                                          k9.a_2<AnalyticsHelper> analyticsHelperProvider,
                                          k9.a_2<LocaleProvider> contextUtilsProvider,
                                          k9.a_2<Labels> applicationDetailsProvider,
                                          k9.a_2<CredentialsProvider> masterCredentialsProvider) {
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
        // Each get() resolves every dependency again and returns a new BackendClient.
        gd.z_2 okHttpClient = okHttpClientProvider.get();
        BackendUrlProvider backendUrlProvider = baseUrlDispatcherProvider.get();
        BackendParser backendParser = backendParserProvider.get();
        BackendReporter backendReporter = backendReporterProvider.get();
        AnalyticsHelper analyticsHelper = analyticsHelperProvider.get();
        LocaleProvider localeProvider = this.contextUtilsProvider.get();
        Labels labels = applicationDetailsProvider.get();
        CredentialsProvider masterCredentialsProvider = this.masterCredentialsProvider.get();

        // Changing this constant alone switches both request URLs and credentials, since both are
        // derived from it below.
        Environment environment = Environment.SECONDARY;
        return new BackendClient(okHttpClient, new RequestFactory(environment, backendUrlProvider), masterCredentialsProvider.getCredentials(environment),
                backendParser, backendReporter, analyticsHelper, localeProvider, labels);
    }
}
