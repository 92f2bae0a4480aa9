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

/**
 * Factory that assembles a GreatAgainPushSubscriptionManager from eleven injected providers,
 * building a new manager on every get().
 */
public final class PushServiceProvider implements h9.d_2 {
    public final k9.a_2<PassportProperties> propertiesProvider;
    public final k9.a_2<PushHelper> pushHelperProvider;
    public final k9.a_2<AccountsRetriever> accountsRetrieverProvider;
    public final k9.a_2<PushSubscriptionDao> pushSubscriptionDaoProvider;
    public final k9.a_2<ExtraUidsStore> extraUidsStoreProvider;
    public final k9.a_2<Sha256Hasher> hasherProvider;
    public final k9.a_2<NotificationChannelChecker> notificationChannelCheckerProvider;
    public final k9.a_2<SelectedAccountRepository> selectedAccountRepositoryProvider;
    public final k9.a_2<PushReporter> pushReporterProvider;
    public final k9.a_2<DatabaseHelper> databaseHelperProvider;
    public final k9.a_2<FlagRepository> flagRepositoryProvider;
    /**
     * Parameters are stored unchanged; nothing is resolved until get() runs, so construction stays
     * cheap and order-independent.
     */
    public PushServiceProvider(k9.a_2<PassportProperties> propertiesProvider, k9.a_2<PushHelper> pushHelperProvider, k9.a_2<AccountsRetriever> accountsRetrieverProvider, k9.a_2<PushSubscriptionDao> pushSubscriptionDaoProvider, k9.a_2<ExtraUidsStore> extraUidsStoreProvider, k9.a_2<Sha256Hasher> hasherProvider, k9.a_2<NotificationChannelChecker> notificationChannelCheckerProvider, k9.a_2<SelectedAccountRepository> selectedAccountRepositoryProvider, k9.a_2<PushReporter> pushReporterProvider, k9.a_2<DatabaseHelper> databaseHelperProvider, k9.a_2<FlagRepository> flagRepositoryProvider) {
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

    @Override
    public final Object get() {
        // Argument order must match the manager's constructor; the casts only confirm types the
        // generic fields already declare.
        GreatAgainPushSubscriptionManager manager = new GreatAgainPushSubscriptionManager((PassportProperties)this.propertiesProvider.get(), ((PushHelper)this.pushHelperProvider.get()), ((AccountsRetriever)this.accountsRetrieverProvider.get()), ((PushSubscriptionDao)this.pushSubscriptionDaoProvider.get()), ((ExtraUidsStore)this.extraUidsStoreProvider.get()), ((Sha256Hasher)this.hasherProvider.get()), ((NotificationChannelChecker)this.notificationChannelCheckerProvider.get()), ((SelectedAccountRepository)this.selectedAccountRepositoryProvider.get()), ((PushReporter)this.pushReporterProvider.get()), ((DatabaseHelper)this.databaseHelperProvider.get()), ((FlagRepository)this.flagRepositoryProvider.get()));
        return manager;
    }
}
