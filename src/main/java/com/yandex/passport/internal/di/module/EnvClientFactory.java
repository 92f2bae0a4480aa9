/*
 * Creates FrontendClient instances whose environment depends on kind: kind 0 yields an RC client
 * and any other kind yields a TEAM_TESTING client. get() always delegates to createFrontendClient.
 * That method resolves six untyped providers, casts and checks them along with the module, and
 * fetches credentials for the chosen environment. Apart from the environment the two paths are
 * identical, so any change to the dependencies has to be made in both.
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

public final class EnvClientFactory
implements dagger.internal.Factory {
    public final NetworkModule module;
    /**
     * These untyped providers do not yield what their names suggest. In order they supply the
     * locale provider, analytics helper, domain mapper, URL provider, application details and
     * credentials provider, and each value is cast when read.
     */
    public final javax.inject.Provider environment;
    public final javax.inject.Provider backendClient;
    public final javax.inject.Provider cachedBackendRequestCreator;
    public final javax.inject.Provider backendRequestCreator;
    public final javax.inject.Provider properties;
    public final javax.inject.Provider requestCreationHelper;
    // Selects the environment of the created client.
    public final int kind;

    /**
     * kind is stored without a range check, so any value other than 0, including a negative one,
     * selects TEAM_TESTING.
     */
    public EnvClientFactory(NetworkModule networkModule, javax.inject.Provider environment, javax.inject.Provider backendClient, javax.inject.Provider cachedBackendRequestCreator, javax.inject.Provider backendRequestCreator, javax.inject.Provider properties, javax.inject.Provider requestCreationHelper, int kind) {
        this.kind = kind;
        this.module = networkModule;
        this.environment = environment;
        this.backendClient = backendClient;
        this.cachedBackendRequestCreator = cachedBackendRequestCreator;
        this.backendRequestCreator = backendRequestCreator;
        this.properties = properties;
        this.requestCreationHelper = requestCreationHelper;
    }

    /**
     * Resolves the providers afresh on each call, so a new client is created every time; a
     * provider that yields the wrong type fails here with ClassCastException.
     */
    public final FrontendClient createFrontendClient() {
        // Example: kind 0 takes this case and builds an RC client, while kind 1 or 2 skips the
        // switch and reaches the TEAM_TESTING path.
        switch (this.kind) {
            case 0: {
                NetworkModule networkModule = this.module;
                LocaleProvider contextUtils = (LocaleProvider) this.environment.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.backendClient.get();
                LocaleDomainMapper tldResolver = (LocaleDomainMapper) this.cachedBackendRequestCreator.get();
                BackendUrlProvider baseUrlDispatcher = (BackendUrlProvider) this.backendRequestCreator.get();
                ApplicationDetailsProvider applicationDetailsProvider = (ApplicationDetailsProvider) this.properties.get();
                CredentialsProvider masterCredentialsProvider = (CredentialsProvider) this.requestCreationHelper.get();
                // Throws NullPointerException when the module is null, after all six providers
                // have already been resolved.
                Objects.requireNonNull(networkModule);
                z9.k_2.h(contextUtils, "contextUtils");
                z9.k_2.h(analyticsHelper, "analyticsHelper");
                z9.k_2.h(tldResolver, "tldResolver");
                z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
                z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
                z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
                Environment clientEnvironment;
                // clientEnvironment is set to RC while the first argument is evaluated and then
                // read as the second.
                return new FrontendClient(masterCredentialsProvider.getCredentials(clientEnvironment = Environment.RC), clientEnvironment, baseUrlDispatcher, contextUtils, analyticsHelper,
                        tldResolver, applicationDetailsProvider);
            }
        }
        // Default path for every kind except 0: it uses the same dependencies, read in the same
        // order.
        NetworkModule networkModule = this.module;
        LocaleProvider contextUtils = (LocaleProvider) this.environment.get();
        AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.backendClient.get();
        LocaleDomainMapper tldResolver = (LocaleDomainMapper) this.cachedBackendRequestCreator.get();
        BackendUrlProvider baseUrlDispatcher = (BackendUrlProvider) this.backendRequestCreator.get();
        ApplicationDetailsProvider applicationDetailsProvider = (ApplicationDetailsProvider) this.properties.get();
        CredentialsProvider masterCredentialsProvider = (CredentialsProvider) this.requestCreationHelper.get();
        Objects.requireNonNull(networkModule);
        z9.k_2.h(contextUtils, "contextUtils");
        z9.k_2.h(analyticsHelper, "analyticsHelper");
        z9.k_2.h(tldResolver, "tldResolver");
        z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
        z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
        z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
        Environment clientEnvironment;
        // TEAM_TESTING is used for both the credentials lookup and the client, which keeps the two
        // consistent.
        return new FrontendClient(masterCredentialsProvider.getCredentials(clientEnvironment = Environment.TEAM_TESTING), clientEnvironment, baseUrlDispatcher, contextUtils, analyticsHelper,
                tldResolver, applicationDetailsProvider);
    }

    @Override
    public final Object get() {
        // Both branches call createFrontendClient, which performs its own check on kind.
        switch (this.kind) {
            case 0: {
                return createFrontendClient();
            }
        }
        return createFrontendClient();
    }
}
