package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.ContextUtils;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.FrontendClient;

import java.util.Objects;

/**
 * Always builds a FrontendClient for Environment.TEAM_PRODUCTION. The field names do not describe
 * their values; the generic types show what each provider yields.
 */
public final class ClientProvider
implements h9.d_2 {
    public final NetworkModule module;
    public final k9.a_2<ContextUtils> requestCreationHelper;
    public final k9.a_2<AnalyticsHelper> attemptedLoginsCount;
    public final k9.a_2<LocaleDomainMapper> usersGroup;
    public final k9.a_2<BackendUrlProvider> usersCount;
    public final k9.a_2<ApplicationDetailsProvider> usersLoginCount;
    public final k9.a_2<CredentialsProvider> tryNewIdleTimePreference;

    public ClientProvider(NetworkModule networkModule, k9.a_2<ContextUtils> requestCreationHelper, k9.a_2<AnalyticsHelper> attemptedLoginsCount,
            k9.a_2<LocaleDomainMapper> usersGroup, k9.a_2<BackendUrlProvider> usersCount,
            k9.a_2<ApplicationDetailsProvider> usersLoginCount, k9.a_2<CredentialsProvider> tryNewIdleTimePreference) {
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
        ContextUtils contextUtils = this.requestCreationHelper.get();
        AnalyticsHelper analyticsHelper = this.attemptedLoginsCount.get();
        LocaleDomainMapper tldResolver = this.usersGroup.get();
        BackendUrlProvider baseUrlDispatcher = this.usersCount.get();
        ApplicationDetailsProvider applicationDetailsProvider = this.usersLoginCount.get();
        CredentialsProvider masterCredentialsProvider = this.tryNewIdleTimePreference.get();
        Objects.requireNonNull(networkModule);
        z9.k_2.h(contextUtils, "contextUtils");
        z9.k_2.h(analyticsHelper, "analyticsHelper");
        z9.k_2.h(tldResolver, "tldResolver");
        z9.k_2.h(baseUrlDispatcher, "baseUrlDispatcher");
        z9.k_2.h(applicationDetailsProvider, "applicationDetailsProvider");
        z9.k_2.h(masterCredentialsProvider, "masterCredentialsProvider");
        // TEAM_PRODUCTION is assigned once and used both for the credentials and as the client's
        // environment, so the two cannot diverge.
        Environment environment;
        return new FrontendClient(masterCredentialsProvider.get(environment = Environment.TEAM_PRODUCTION), environment, baseUrlDispatcher, contextUtils, analyticsHelper, tldResolver, applicationDetailsProvider);
    }
}
