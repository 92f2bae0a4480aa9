/*
 * Builds a GreatAgainPushSubscriptionManager as a dagger factory. The constructor stores eleven
 * typed providers, and each get asks every one of them for a value in parameter order and passes
 * the results to the manager's constructor. The factory holds no other state and keeps no
 * reference to what it built. Each get therefore yields a separate manager object, whose
 * collaborators are whatever the providers return at that moment.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.dao.PushSubscriptionDao;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.util.Sha256Hasher;

public final class PushServiceProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<PassportProperties> propertiesProvider;
    public final javax.inject.Provider<PushSubscriptionManager> pushHelperProvider;
    public final javax.inject.Provider<AccountsRetriever> accountsRetrieverProvider;
    public final javax.inject.Provider<PushSubscriptionDao> pushSubscriptionDaoProvider;
    public final javax.inject.Provider<ExtraUidsStore> extraUidsStoreProvider;
    public final javax.inject.Provider<Sha256Hasher> hasherProvider;
    public final javax.inject.Provider<NotificationChannelChecker> notificationChannelCheckerProvider;
    public final javax.inject.Provider<SelectedAccountRepository> selectedAccountRepositoryProvider;
    public final javax.inject.Provider<PushReporter> pushReporterProvider;
    public final javax.inject.Provider<DatabaseHelper> databaseHelperProvider;
    public final javax.inject.Provider<FlagRepository> flagRepositoryProvider;
    /**
     * Unlike AccountSyncDependenciesProvider, the parameters carry generic types, so a provider of
     * the wrong kind is rejected at compile time instead of at a cast in get. Argument order must
     * still match the field list.
     */
    public PushServiceProvider(javax.inject.Provider<PassportProperties> propertiesProvider, javax.inject.Provider<PushSubscriptionManager> pushHelperProvider, javax.inject.Provider<AccountsRetriever> accountsRetrieverProvider, javax.inject.Provider<PushSubscriptionDao> pushSubscriptionDaoProvider, javax.inject.Provider<ExtraUidsStore> extraUidsStoreProvider, javax.inject.Provider<Sha256Hasher> hasherProvider, javax.inject.Provider<NotificationChannelChecker> notificationChannelCheckerProvider, javax.inject.Provider<SelectedAccountRepository> selectedAccountRepositoryProvider, javax.inject.Provider<PushReporter> pushReporterProvider, javax.inject.Provider<DatabaseHelper> databaseHelperProvider, javax.inject.Provider<FlagRepository> flagRepositoryProvider) {
        super();
        this.propertiesProvider = propertiesProvider;
        this.pushHelperProvider = pushHelperProvider;
        this.accountsRetrieverProvider = accountsRetrieverProvider;
        this.pushSubscriptionDaoProvider = pushSubscriptionDaoProvider;
        this.extraUidsStoreProvider = extraUidsStoreProvider;
        this.hasherProvider = hasherProvider;
        this.notificationChannelCheckerProvider = notificationChannelCheckerProvider;
        this.selectedAccountRepositoryProvider = selectedAccountRepositoryProvider;
        this.pushReporterProvider = pushReporterProvider;
        this.databaseHelperProvider = databaseHelperProvider;
        this.flagRepositoryProvider = flagRepositoryProvider;
    }

    /**
     * A provider that throws stops the build and the exception leaves get; providers later in the
     * list are then not called.
     */
    @Override
    public final Object get() {
        // Providers are called left to right, properties first and flag repository last, and the
        // manager's constructor takes the values in those same positions. Adding a collaborator
        // means changing the fields, the constructor and this call together.
        GreatAgainPushSubscriptionManager manager = new GreatAgainPushSubscriptionManager((PassportProperties)this.propertiesProvider.get(), ((PushSubscriptionManager)this.pushHelperProvider.get()), ((AccountsRetriever)this.accountsRetrieverProvider.get()), ((PushSubscriptionDao)this.pushSubscriptionDaoProvider.get()), ((ExtraUidsStore)this.extraUidsStoreProvider.get()), ((Sha256Hasher)this.hasherProvider.get()), ((NotificationChannelChecker)this.notificationChannelCheckerProvider.get()), ((SelectedAccountRepository)this.selectedAccountRepositoryProvider.get()), ((PushReporter)this.pushReporterProvider.get()), ((DatabaseHelper)this.databaseHelperProvider.get()), ((FlagRepository)this.flagRepositoryProvider.get()));
        return manager;
    }
}
