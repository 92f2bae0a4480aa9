/*
 * Creates a FrontendClient for the TEAM_PRODUCTION environment. It takes six typed providers plus
 * a NetworkModule and resolves them in order on each get(). It then checks the module and each
 * value, and passes credentials fetched for that same environment to the client. A new client is
 * built on every call.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.FrontendClient;

import java.util.Objects;

public final class ClientProvider
implements dagger.internal.Factory {
    public final NetworkModule module;
    /**
     * Names do not match contents: requestCreationHelper supplies the LocaleProvider,
     * attemptedLoginsCount the AnalyticsHelper, usersGroup the LocaleDomainMapper, usersCount the
     * BackendUrlProvider, usersLoginCount the ApplicationDetailsProvider and
     * tryNewIdleTimePreference the CredentialsProvider.
     */
    public final javax.inject.Provider<LocaleProvider> requestCreationHelper;
    public final javax.inject.Provider<AnalyticsHelper> attemptedLoginsCount;
    public final javax.inject.Provider<LocaleDomainMapper> usersGroup;
    public final javax.inject.Provider<BackendUrlProvider> usersCount;
    public final javax.inject.Provider<ApplicationDetailsProvider> usersLoginCount;
    public final javax.inject.Provider<CredentialsProvider> tryNewIdleTimePreference;

    public ClientProvider(NetworkModule networkModule, javax.inject.Provider<LocaleProvider> requestCreationHelper, javax.inject.Provider<AnalyticsHelper> attemptedLoginsCount,
            javax.inject.Provider<LocaleDomainMapper> usersGroup, javax.inject.Provider<BackendUrlProvider> usersCount,
            javax.inject.Provider<ApplicationDetailsProvider> usersLoginCount, javax.inject.Provider<CredentialsProvider> tryNewIdleTimePreference) {
        this.module = networkModule;
        this.requestCreationHelper = requestCreationHelper;
        this.attemptedLoginsCount = attemptedLoginsCount;
        this.usersGroup = usersGroup;
        this.usersCount = usersCount;
        this.usersLoginCount = usersLoginCount;
        this.tryNewIdleTimePreference = tryNewIdleTimePreference;
    }

    @Override
    public final Object get() {
        NetworkModule networkModule = this.module;
        // Values are read in the order the FrontendClient arguments need them, except for the
        // credentials provider, which is used first in the constructor call.
        LocaleProvider contextUtils = this.requestCreationHelper.get();
        AnalyticsHelper analyticsHelper = this.attemptedLoginsCount.get();
        LocaleDomainMapper tldResolver = this.usersGroup.get();
        BackendUrlProvider baseUrlDispatcher = this.usersCount.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.usersLoginCount.get();
        CredentialsProvider masterCredentialsProvider = this.tryNewIdleTimePreference.get();
        // Throws NullPointerException if no module was supplied, after the providers have already
        // been read.
        Objects.requireNonNull(networkModule);
        z9.k_2.h(contextUtils, "contextUtils");
        z9.k_2.h(analyticsHelper, "analyticsHelper");
        z9.k_2.h(tldResolver, "tldResolver");
        z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
        z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
        z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
        Environment environment;
        // TEAM_PRODUCTION is assigned in the first argument and read as the second, so the
        // environment used to look up the credentials always matches the client's own environment.
        return new FrontendClient(masterCredentialsProvider.getCredentials(environment = Environment.TEAM_PRODUCTION), environment, baseUrlDispatcher, contextUtils, analyticsHelper, tldResolver, applicationDetailsProvider);
    }
}
