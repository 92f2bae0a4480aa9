/*
 * Builds one of two objects for the injection graph, chosen by kind, which each constructor fixes.
 * Kind 0 creates a FrontendClient bound to the production environment, and kind 1 assembles a
 * ModelMiddlewareList from seven middleware providers. Both constructors fill the six shared
 * provider fields in the same positional order, and get() reads them in that order, casting each
 * value to the type its kind expects. module holds a NetworkModule for kind 0 and a provider for
 * kind 1. Every call to get() builds a new object, and nothing is cached here.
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
import com.yandex.passport.internal.ui.bouncer.model.middleware.DeleteAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FinishRegistrationMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.GetClientTokenMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ModelMiddlewareList;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ProcessEventMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RestartMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.Router;
import com.yandex.passport.internal.ui.bouncer.model.middleware.VerifyResultMiddleware;

import java.util.Objects;

/**
 * As a Dagger factory, get() is called whenever the graph needs the bound value, and the value it
 * returns depends only on kind.
 */
public final class ClientAndMiddlewareFactory
implements dagger.internal.Factory {
    // The network module for kind 0, the restart middleware provider for kind 1.
    public final Object module;
    /**
     * These six providers change meaning with kind. In kind 0 they yield, in order, the locale
     * provider, analytics helper, domain mapper, URL provider, application details and credentials
     * provider. In kind 1 they yield the delete-account, client-token, verify-result,
     * finish-registration and process-event middlewares, then the router.
     */
    public final javax.inject.Provider usersGroup;
    public final javax.inject.Provider usersCount;
    public final javax.inject.Provider usersLoginCount;
    public final javax.inject.Provider attemptedLoginsCount;
    public final javax.inject.Provider tryNewIdleTimePreference;
    public final javax.inject.Provider tryNewIdleTime;
    /**
     * Either 0 or 1, depending on which constructor ran; get() treats any value other than 0 as
     * the middleware case.
     */
    public final int kind;

    /**
     * Network-client constructor: sets kind 0 and keeps the module so get() can cast it back to
     * NetworkModule.
     */
    public ClientAndMiddlewareFactory(NetworkModule networkModule, javax.inject.Provider usersGroup, javax.inject.Provider usersCount, javax.inject.Provider usersLoginCount, javax.inject.Provider attemptedLoginsCount, javax.inject.Provider tryNewIdleTimePreference, javax.inject.Provider tryNewIdleTime) {
        this.kind = 0;
        this.module = networkModule;
        this.usersGroup = usersGroup;
        this.usersCount = usersCount;
        this.usersLoginCount = usersLoginCount;
        this.attemptedLoginsCount = attemptedLoginsCount;
        this.tryNewIdleTimePreference = tryNewIdleTimePreference;
        this.tryNewIdleTime = tryNewIdleTime;
    }

    /**
     * Middleware constructor: sets kind 1 and stores the restart-middleware provider in module
     * rather than in a provider field, so get() reads it last.
     */
    public ClientAndMiddlewareFactory(javax.inject.Provider usersGroup, javax.inject.Provider usersCount, javax.inject.Provider usersLoginCount, javax.inject.Provider attemptedLoginsCount, javax.inject.Provider tryNewIdleTimePreference, javax.inject.Provider tryNewIdleTime, javax.inject.Provider restartMiddlewareProvider) {
        this.kind = 1;
        this.usersGroup = usersGroup;
        this.usersCount = usersCount;
        this.usersLoginCount = usersLoginCount;
        this.attemptedLoginsCount = attemptedLoginsCount;
        this.tryNewIdleTimePreference = tryNewIdleTimePreference;
        this.tryNewIdleTime = tryNewIdleTime;
        this.module = restartMiddlewareProvider;
    }

    @Override
    public final Object get() {
        // Only kind 0 has a case; every other kind falls through to the middleware list built
        // below the switch.
        switch (this.kind) {
            case 0: {
                NetworkModule networkModule = (NetworkModule) this.module;
                // The field names here do not describe the values: usersGroup supplies
                // LocaleProvider, usersCount the analytics helper, and so on in constructor order.
                LocaleProvider contextUtils = (LocaleProvider) this.usersGroup.get();
                AnalyticsHelper analyticsHelper = (AnalyticsHelper) this.usersCount.get();
                LocaleDomainMapper tldResolver = (LocaleDomainMapper) this.usersLoginCount.get();
                BackendUrlProvider baseUrlDispatcher = (BackendUrlProvider) this.attemptedLoginsCount.get();
                ApplicationDetailsProvider applicationDetailsProvider = (ApplicationDetailsProvider) this.tryNewIdleTimePreference.get();
                CredentialsProvider masterCredentialsProvider = (CredentialsProvider) this.tryNewIdleTime.get();
                // Throws NullPointerException if no module was supplied, and this only happens
                // after all six providers have already been resolved.
                Objects.requireNonNull(networkModule);
                z9.k_2.h(contextUtils, "contextUtils");
                z9.k_2.h(analyticsHelper, "analyticsHelper");
                z9.k_2.h(tldResolver, "tldResolver");
                z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
                z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
                z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
                Environment environment;
                // environment is assigned inside the first argument and read as the second;
                // because Java evaluates arguments left to right, the credentials fetched and the
                // environment given to the client are both PRODUCTION.
                return new FrontendClient(masterCredentialsProvider.getCredentials(environment = Environment.PRODUCTION), environment, baseUrlDispatcher, contextUtils, analyticsHelper,
                        tldResolver, applicationDetailsProvider);
            }
        }
        // Middleware case: the shared providers are read in constructor order, and a provider
        // wired into the wrong slot fails here with ClassCastException.
        DeleteAccountMiddleware deleteAccountMiddleware = (DeleteAccountMiddleware) this.usersGroup.get();
        GetClientTokenMiddleware getClientTokenMiddleware = (GetClientTokenMiddleware) this.usersCount.get();
        VerifyResultMiddleware verifyResultMiddleware = (VerifyResultMiddleware) this.usersLoginCount.get();
        FinishRegistrationMiddleware finishRegistrationMiddleware = (FinishRegistrationMiddleware) this.attemptedLoginsCount.get();
        ProcessEventMiddleware processEventMiddleware = (ProcessEventMiddleware) this.tryNewIdleTimePreference.get();
        Router router = (Router) this.tryNewIdleTime.get();
        // In this case module must hold a javax.inject.Provider; a NetworkModule here would fail
        // the cast.
        RestartMiddleware restartMiddleware = (RestartMiddleware) ((javax.inject.Provider) this.module).get();
        // The middlewares are passed in the same order they were read, ending with the router and
        // then the restart middleware.
        return new ModelMiddlewareList(deleteAccountMiddleware, getClientTokenMiddleware, verifyResultMiddleware, finishRegistrationMiddleware, processEventMiddleware, router, restartMiddleware);
    }
}
