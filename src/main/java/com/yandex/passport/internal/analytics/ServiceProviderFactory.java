/*
 * Builds a fresh instance on each get call of one of three services whose constructors take up to
 * eight dependencies: a current-account analytics helper, a push subscription manager or an
 * Android account manager helper. Every get call reads the needed providers again, so nothing is
 * cached here. Arguments are positional and cast to the type the chosen branch expects, so a
 * provider in the wrong slot fails with ClassCastException when get runs, not at construction.
 */
package com.yandex.passport.internal.analytics;

import android.accounts.AccountManager;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.dao.PushSubscriptionDao;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequest;
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushSubscriptionManager;
import com.yandex.passport.internal.push.PushFeatureChecker;
import com.yandex.passport.internal.report.reporters.PushReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.util.Sha256Hasher;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds one of several dependencies from up to eight inputs; {@link #id} selects which one.
 * The last input is a provider, or the service module when {@link #id} is 2.
 */
public final class ServiceProviderFactory implements Factory {

    /**
     * 0 and 1 select the first two branches; every other value, including the 2 set by the module
     * constructor, falls through to the default branch.
     */
    public final int id;
    /**
     * Holds a Provider from the first constructor or a ServiceModule from the second; only
     * branches 0 and 1 cast it to Provider and read it.
     */
    public final Object lastDependency;
    /**
     * The slots are positional and their expected type depends on id: for example, the first slot
     * must yield a Context in branch 0 and the default branch, but a PushSubscribeRequest in
     * branch 1.
     */
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;
    public final Provider seventhProvider;


    /**
     * id comes from the caller; provider8 is kept in lastDependency and must be a Provider
     * whenever id is 0 or 1.
     */
    public ServiceProviderFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, int id) {
        this.id = id;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.lastDependency = provider8;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Eight dependencies, the eighth, a Clock, taken through lastDependency.
                return new CurrentAccountAnalyticsHelper((Context) this.firstProvider.get(), (PreferenceStorage) this.secondProvider.get(), (SelectedAccountRepository) this.thirdProvider.get(), (DatabaseHelper) this.fourthProvider.get(), (EventReporter) this.fifthProvider.get(), (PassportProperties) this.sixthProvider.get(), (AccountDatabaseHelper) this.seventhProvider.get(), (Clock) ((Provider) this.lastDependency).get());
            case 1:
                // Same shape, with the PushReporter taken through lastDependency.
                return new PushSubscriptionManager((PushSubscribeRequest) this.firstProvider.get(), (PushUnsubscribeRequest) this.secondProvider.get(), (PushSubscriptionDao) this.thirdProvider.get(), (AccountsUpdater) this.fourthProvider.get(), (PushFeatureChecker) this.fifthProvider.get(), (Sha256Hasher) this.sixthProvider.get(), (PreferenceStorage) this.seventhProvider.get(), (PushReporter) ((Provider) this.lastDependency).get());
            default:
                {
                    // The default branch needs only seven providers and never reads
                    // lastDependency, so the module stored by the second constructor is never cast
                    // to Provider.
                    Context context = (Context) this.firstProvider.get();
                    MasterTokenEncrypter masterTokenEncrypter = (MasterTokenEncrypter) this.secondProvider.get();
                    EventReporter eventReporter = (EventReporter) this.thirdProvider.get();
                    PreferenceStorage preferenceStorage = (PreferenceStorage) this.fourthProvider.get();
                    Clock clock = (Clock) this.fifthProvider.get();
                    MasterTokenTombstoneManager tombstoneManager = (MasterTokenTombstoneManager) this.sixthProvider.get();
                    ExtraUidsStore extraUidsStore = (ExtraUidsStore) this.seventhProvider.get();
                    // The system AccountManager is not injected; it is looked up from the injected
                    // Context on every call.
                    AccountManager manager = AccountManager.get(context);
                    return new AndroidAccountManagerHelper(manager, masterTokenEncrypter, context, eventReporter, preferenceStorage, clock, tombstoneManager, extraUidsStore);
                }
        }
    }

    /**
     * Fixes id at 2, so get always takes the default branch and builds the account manager helper
     * from the seven providers.
     */
    public ServiceProviderFactory(ServiceModule module, Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.id = 2;
        this.lastDependency = module;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
    }
}
