package com.yandex.passport.internal.provider;

import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.autologin.AutoLoginHelper;
import com.yandex.passport.internal.core.accounts.AccountRemover;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.linkage.AccountLinker;
import com.yandex.passport.internal.core.linkage.LinkageStatusProvider;
import com.yandex.passport.internal.core.linkage.LinkedAccountFinder;
import com.yandex.passport.internal.core.tokens.ClientTokenProvider;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.helper.AuthorizationInTrackHelper;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.PushHandlerProvider;
import com.yandex.passport.internal.push.PushPayloadFactory;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.util.DebugInfoUtil;

/**
 * Factory that builds a new AccountSyncDependencies on every get(), pulling each service from its
 * own provider at that moment.
 */
public final class AccountSyncDependenciesProvider implements h9.d_2 {
    public final k9.a_2<PreferenceStorage> storageProvider;
    public final k9.a_2<AccountsRetriever> accountsRetrieverProvider;
    public final k9.a_2<AccountsUpdater> accountsUpdaterProvider;
    public final k9.a_2<ClientChooser> apiClientProvider;
    public final k9.a_2<PassportProperties> propertiesProvider;
    public final k9.a_2<LoginController> accountManagerProvider;
    public final k9.a_2<AutoLoginHelper> autoLoginProvider;
    public final k9.a_2<EventReporter2> analyticsHelperProvider;
    public final k9.a_2<ClientTokenProvider> tokenProviderProvider;
    public final k9.a_2<ClientTokenRemover> tokenActionsProvider;
    public final k9.a_2<NotificationHelper> pushSubscriptionManagerProvider;
    public final k9.a_2<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
    public final k9.a_2<LinkedAccountFinder> linkageActionsProvider;
    public final k9.a_2<AccountLinker> linkageRepositoryProvider;
    public final k9.a_2<DebugInfoUtil> environmentHelperProvider;
    public final k9.a_2<AccountRemover> accountsSyncHelperProvider;
    public final k9.a_2<PersonProfileHelper> clientHelperProvider;
    public final k9.a_2<LinkageStatusProvider> linkageNotifierProvider;
    /**
     * Kept only so its provider is resolved on every get(); the value is never stored in the
     * result.
     */
    public final k9.a_2<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
    public final k9.a_2<AuthorizationInTrackHelper> helperBundleProvider;
    public final k9.a_2<ExperimentsOverrides> experimentsFlagsProvider;
    public final k9.a_2<PushPayloadFactory> pushFeatureProvider;
    /**
     * Takes one provider fewer than there are fields: the push payload factory is not injected but
     * fixed to the shared PushHandlerProvider instance.
     */
    public AccountSyncDependenciesProvider(k9.a_2 storageProvider, k9.a_2 accountsRetrieverProvider, k9.a_2 accountsUpdaterProvider, k9.a_2 apiClientProvider, k9.a_2 propertiesProvider, k9.a_2 accountManagerProvider, k9.a_2 autoLoginProvider, k9.a_2 analyticsHelperProvider, k9.a_2 tokenProviderProvider, k9.a_2 tokenActionsProvider, k9.a_2 pushSubscriptionManagerProvider, k9.a_2 pushSubscriptionSchedulerProvider, k9.a_2 linkageActionsProvider, k9.a_2 linkageRepositoryProvider, k9.a_2 environmentHelperProvider, k9.a_2 accountsSyncHelperProvider, k9.a_2 clientHelperProvider, k9.a_2 linkageNotifierProvider, k9.a_2 deviceAuthorizationHelperProvider, k9.a_2 helperBundleProvider, k9.a_2 experimentsFlagsProvider) {
        super();
        // Because this provider is always the same singleton, every built object gets its payload
        // factory from the same source.
        PushHandlerProvider payloadFactoryProvider = PushHandlerProvider.SingletonHolder.INSTANCE;
        this.storageProvider = storageProvider;
        this.accountsRetrieverProvider = accountsRetrieverProvider;
        this.accountsUpdaterProvider = accountsUpdaterProvider;
        this.apiClientProvider = apiClientProvider;
        this.propertiesProvider = propertiesProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.autoLoginProvider = autoLoginProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.tokenProviderProvider = tokenProviderProvider;
        this.tokenActionsProvider = tokenActionsProvider;
        this.pushSubscriptionManagerProvider = pushSubscriptionManagerProvider;
        this.pushSubscriptionSchedulerProvider = pushSubscriptionSchedulerProvider;
        this.linkageActionsProvider = linkageActionsProvider;
        this.linkageRepositoryProvider = linkageRepositoryProvider;
        this.environmentHelperProvider = environmentHelperProvider;
        this.accountsSyncHelperProvider = accountsSyncHelperProvider;
        this.clientHelperProvider = clientHelperProvider;
        this.linkageNotifierProvider = linkageNotifierProvider;
        this.deviceAuthorizationHelperProvider = deviceAuthorizationHelperProvider;
        this.helperBundleProvider = helperBundleProvider;
        this.experimentsFlagsProvider = experimentsFlagsProvider;
        // Only field filled from a local rather than a constructor argument.
        this.pushFeatureProvider = payloadFactoryProvider;
    }

    @Override
    public final Object get() {
        // The device authorization helper is requested but not handed to the dependencies.
        this.deviceAuthorizationHelperProvider.get();
        // Argument order follows the AccountSyncDependencies constructor exactly; each get() call
        // on a provider may build a new instance or return a shared one depending on how that
        // provider is scoped.
        return new AccountSyncDependencies((PreferenceStorage)this.storageProvider.get(), ((AccountsRetriever)this.accountsRetrieverProvider.get()), ((AccountsUpdater)this.accountsUpdaterProvider.get()), ((ClientChooser)this.apiClientProvider.get()), ((PassportProperties)this.propertiesProvider.get()), ((LoginController)this.accountManagerProvider.get()), ((AutoLoginHelper)this.autoLoginProvider.get()), ((com.yandex.passport.internal.analytics.EventReporter2)this.analyticsHelperProvider.get()), ((com.yandex.passport.internal.core.tokens.ClientTokenProvider)this.tokenProviderProvider.get()), ((com.yandex.passport.internal.core.tokens.ClientTokenRemover)this.tokenActionsProvider.get()), ((NotificationHelper)this.pushSubscriptionManagerProvider.get()), ((PushSubscriptionScheduler)this.pushSubscriptionSchedulerProvider.get()), ((LinkedAccountFinder)this.linkageActionsProvider.get()), ((AccountLinker)this.linkageRepositoryProvider.get()), ((DebugInfoUtil)this.environmentHelperProvider.get()), ((AccountRemover)this.accountsSyncHelperProvider.get()), ((PersonProfileHelper)this.clientHelperProvider.get()), ((LinkageStatusProvider)this.linkageNotifierProvider.get()), ((AuthorizationInTrackHelper)this.helperBundleProvider.get()), ((ExperimentsOverrides)this.experimentsFlagsProvider.get()), ((PushPayloadFactory)this.pushFeatureProvider.get()));
    }
}
