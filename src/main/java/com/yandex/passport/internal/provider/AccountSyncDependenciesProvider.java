/*
 * Supplies AccountSyncDependencies on demand as a dagger factory: it keeps one
 * javax.inject.Provider per collaborator and, on each get, asks every provider for a value and
 * passes the results to the bundle's constructor. Twenty-one providers come in through the
 * constructor. The provider for PushPayloadFactory comes instead from the shared
 * PushHandlerProvider holder, so it is not a parameter. get also asks the device authorization
 * helper provider for a value before building the bundle, which has no slot for it. Whether the
 * collaborators are fresh or shared depends on the injected providers, not on this class.
 */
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
 * Implements the raw Factory type, so get returns Object and callers must cast the result to
 * AccountSyncDependencies.
 */
public final class AccountSyncDependenciesProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<PreferenceStorage> storageProvider;
    public final javax.inject.Provider<AccountsRetriever> accountsRetrieverProvider;
    public final javax.inject.Provider<AccountsUpdater> accountsUpdaterProvider;
    public final javax.inject.Provider<ClientChooser> apiClientProvider;
    public final javax.inject.Provider<PassportProperties> propertiesProvider;
    public final javax.inject.Provider<LoginController> accountManagerProvider;
    public final javax.inject.Provider<AutoLoginHelper> autoLoginProvider;
    public final javax.inject.Provider<EventReporter2> analyticsHelperProvider;
    public final javax.inject.Provider<ClientTokenProvider> tokenProviderProvider;
    public final javax.inject.Provider<ClientTokenRemover> tokenActionsProvider;
    public final javax.inject.Provider<NotificationHelper> pushSubscriptionManagerProvider;
    public final javax.inject.Provider<PushSubscriptionScheduler> pushSubscriptionSchedulerProvider;
    public final javax.inject.Provider<LinkedAccountFinder> linkageActionsProvider;
    public final javax.inject.Provider<AccountLinker> linkageRepositoryProvider;
    public final javax.inject.Provider<DebugInfoUtil> environmentHelperProvider;
    public final javax.inject.Provider<AccountRemover> accountsSyncHelperProvider;
    public final javax.inject.Provider<PersonProfileHelper> clientHelperProvider;
    public final javax.inject.Provider<LinkageStatusProvider> linkageNotifierProvider;
    /**
     * The only provider here whose type has no matching field in AccountSyncDependencies.
     */
    public final javax.inject.Provider<DeviceAuthorizationHelper> deviceAuthorizationHelperProvider;
    public final javax.inject.Provider<AuthorizationInTrackHelper> helperBundleProvider;
    public final javax.inject.Provider<ExperimentsOverrides> experimentsFlagsProvider;
    /**
     * Declared as a provider of PushPayloadFactory but set from PushHandlerProvider's singleton
     * rather than from a constructor argument, so every instance of this factory shares it.
     */
    public final javax.inject.Provider<PushPayloadFactory> pushFeatureProvider;
    /**
     * Parameters are raw Provider types, so the compiler checks nothing about what each supplies.
     * A provider of the wrong type is only caught by the cast in get, which then throws
     * ClassCastException. The order must match the fields: twenty-one arguments, with the device
     * authorization helper provider in nineteenth position, between linkageNotifierProvider and
     * helperBundleProvider.
     */
    public AccountSyncDependenciesProvider(javax.inject.Provider storageProvider, javax.inject.Provider accountsRetrieverProvider, javax.inject.Provider accountsUpdaterProvider, javax.inject.Provider apiClientProvider, javax.inject.Provider propertiesProvider, javax.inject.Provider accountManagerProvider, javax.inject.Provider autoLoginProvider, javax.inject.Provider analyticsHelperProvider, javax.inject.Provider tokenProviderProvider, javax.inject.Provider tokenActionsProvider, javax.inject.Provider pushSubscriptionManagerProvider, javax.inject.Provider pushSubscriptionSchedulerProvider, javax.inject.Provider linkageActionsProvider, javax.inject.Provider linkageRepositoryProvider, javax.inject.Provider environmentHelperProvider, javax.inject.Provider accountsSyncHelperProvider, javax.inject.Provider clientHelperProvider, javax.inject.Provider linkageNotifierProvider, javax.inject.Provider deviceAuthorizationHelperProvider, javax.inject.Provider helperBundleProvider, javax.inject.Provider experimentsFlagsProvider) {
        super();
        // The holder's INSTANCE is created once, when the holder class is first initialised, so
        // all AccountSyncDependenciesProvider objects point at the same PushHandlerProvider.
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
        // Assigning a PushHandlerProvider to a Provider<PushPayloadFactory> field compiles because
        // dagger's Factory extends javax.inject.Provider. Its get returns a new PushPayloadFactory
        // each time.
        this.pushFeatureProvider = payloadFactoryProvider;
    }

    /**
     * Each call builds a new AccountSyncDependencies; if any provider throws, the exception
     * propagates out of get and no bundle is returned.
     */
    @Override
    public final Object get() {
        // The device authorization helper is requested but not handed to the dependencies.
        this.deviceAuthorizationHelperProvider.get();
        // Arguments are evaluated left to right, so providers are invoked in exactly this order,
        // after the device authorization one above. Each result is cast to the type of the
        // matching constructor parameter, and the PushPayloadFactory at the end is a fresh one
        // from PushHandlerProvider.
        return new AccountSyncDependencies((PreferenceStorage)this.storageProvider.get(), ((AccountsRetriever)this.accountsRetrieverProvider.get()), ((AccountsUpdater)this.accountsUpdaterProvider.get()), ((ClientChooser)this.apiClientProvider.get()), ((PassportProperties)this.propertiesProvider.get()), ((LoginController)this.accountManagerProvider.get()), ((AutoLoginHelper)this.autoLoginProvider.get()), ((com.yandex.passport.internal.analytics.EventReporter2)this.analyticsHelperProvider.get()), ((com.yandex.passport.internal.core.tokens.ClientTokenProvider)this.tokenProviderProvider.get()), ((com.yandex.passport.internal.core.tokens.ClientTokenRemover)this.tokenActionsProvider.get()), ((NotificationHelper)this.pushSubscriptionManagerProvider.get()), ((PushSubscriptionScheduler)this.pushSubscriptionSchedulerProvider.get()), ((LinkedAccountFinder)this.linkageActionsProvider.get()), ((AccountLinker)this.linkageRepositoryProvider.get()), ((DebugInfoUtil)this.environmentHelperProvider.get()), ((AccountRemover)this.accountsSyncHelperProvider.get()), ((PersonProfileHelper)this.clientHelperProvider.get()), ((LinkageStatusProvider)this.linkageNotifierProvider.get()), ((AuthorizationInTrackHelper)this.helperBundleProvider.get()), ((ExperimentsOverrides)this.experimentsFlagsProvider.get()), ((PushPayloadFactory)this.pushFeatureProvider.get()));
    }
}
