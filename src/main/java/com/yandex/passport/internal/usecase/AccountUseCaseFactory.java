/*
 * Builds a GetClientTokenByMasterTokenUseCase for Dagger. The constructor stores eleven providers,
 * and each get() call asks every provider for its instance and passes the values by position to
 * the use case constructor. The factory keeps no state apart from the providers, so each call
 * builds a new use case from whatever the providers return at that moment.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.dao.ClientTokenDao;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.backend.requests.GetClientTokenByMasterTokenRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountUseCaseFactory implements Factory {
    /**
     * get() reads these fields in declaration order, and that order must match the parameter order
     * of the use case constructor. Names do not wire anything, so reordering two providers of
     * different types breaks compilation, while swapping two of the same type would compile
     * silently.
     */
    public final Provider<CoroutineDispatchers> coroutineDispatchers;
    public final Provider<PassportProperties> loginProperties;
    public final Provider<ClientTokenDao> dao;
    public final Provider<AccountDatabaseHelper> database;
    public final Provider<AccountsUpdater> accountsRetriever;
    public final Provider<EventReporter2> eventReporter;
    public final Provider<GetClientTokenByMasterTokenRequest> networkRequests;
    public final Provider<BackendUrlProvider> networkClient;
    public final Provider<DatabaseHelper> databaseHelper;
    public final Provider<PushSubscriptionScheduler> pushSubscriptionScheduler;
    public final Provider<FlagRepository> flagsRepository;

    /**
     * The providers are stored without null checks, so a null provider only shows up later, as a
     * NullPointerException when get() dereferences it.
     */
    public AccountUseCaseFactory(Provider<CoroutineDispatchers> coroutineDispatchers,
                                 Provider<PassportProperties> loginProperties, Provider<ClientTokenDao> dao,
                                 Provider<AccountDatabaseHelper> database, Provider<AccountsUpdater> accountsRetriever,
                                 Provider<EventReporter2> eventReporter, Provider<GetClientTokenByMasterTokenRequest> networkRequests,
                                 Provider<BackendUrlProvider> networkClient,
                                 Provider<DatabaseHelper> databaseHelper,
                                 Provider<PushSubscriptionScheduler> pushSubscriptionScheduler,
                                 Provider<FlagRepository> flagsRepository) {

        this.coroutineDispatchers = coroutineDispatchers;
        this.loginProperties = loginProperties;
        this.dao = dao;
        this.database = database;
        this.accountsRetriever = accountsRetriever;
        this.eventReporter = eventReporter;
        this.networkRequests = networkRequests;
        this.networkClient = networkClient;
        this.databaseHelper = databaseHelper;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.flagsRepository = flagsRepository;
    }

    @Override
    public Object get() {
        // A new use case is created on every call. The return type is Object because the raw
        // Factory interface is implemented without a type argument.
        return new GetClientTokenByMasterTokenUseCase(
                coroutineDispatchers.get(),
                loginProperties.get(),
                dao.get(),
                database.get(),
                accountsRetriever.get(),
                eventReporter.get(),
                networkRequests.get(),
                networkClient.get(),
                databaseHelper.get(),
                pushSubscriptionScheduler.get(),
                flagsRepository.get()
        );
    }
}
