package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.social.SmartLockDelegate;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;

import java.util.Objects;

/**
 * Dagger factory for two bindings: through the network module constructor the smart lock
 * delegate, and with id 5 the use case that fetches a master account and saves it.
 */
public final class AccountsUseCaseFactory implements dagger.internal.Factory {
    // The network module for the smart lock delegate; null for the id-based binding.
    private final NetworkModule module;
    /**
     * What each provider holds depends on the constructor. For the network-module one, they are
     * the event reporter and the context. For id 5, they are the dispatchers, the fetch use case
     * and the accounts saver.
     */
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    public AccountsUseCaseFactory(NetworkModule networkModule, javax.inject.Provider eventReporterProvider, javax.inject.Provider contextProvider) {
        this.module = networkModule;
        this.firstProvider = eventReporterProvider;
        this.secondProvider = contextProvider;
        this.thirdProvider = null;
        // -1 never equals 5, so an instance made this way always builds the smart lock delegate.
        this.id = -1;
    }

    public AccountsUseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.module = null;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        // Every id except 5 falls through to the smart lock delegate. With the id-based
        // constructor the module is null, so the check below throws NullPointerException.
        if (id == 5) {
            return new FetchAndSaveMasterAccountUseCase((CoroutineDispatchers) firstProvider.get(), (FetchMasterAccountUseCase) secondProvider.get(), (AccountsSaver) thirdProvider.get());
        }
        Objects.requireNonNull(module);
        return new SmartLockDelegate((EventReporter2) firstProvider.get(), (Context) secondProvider.get());
    }
}
