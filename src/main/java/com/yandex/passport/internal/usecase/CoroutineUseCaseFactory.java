/*
 * Dagger factory that builds a new StartAuthorizationUseCase on every get call, reading each
 * dependency from its provider at that moment. The DomikUi dependency is not supplied by the
 * caller: the constructor always takes DomikUiFactory's shared InstanceHolder instance, so only
 * four providers are passed in.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.DomikUiFactory;

public final class CoroutineUseCaseFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<LoginController> accountProvider;
    public final javax.inject.Provider<FlagRepository> flagsProvider;
    public final javax.inject.Provider<DomikUi> uiProvider;
    public final javax.inject.Provider<FetchSuggestedLanguageUseCase> useCaseProvider;
    public final javax.inject.Provider<CoroutineDispatchers> dispatchersProvider;

    @Override
    public final Object get() {
        return new StartAuthorizationUseCase(this.accountProvider.get(), this.flagsProvider.get(), this.uiProvider.get(), this.useCaseProvider.get(), this.dispatchersProvider.get());
    }

    /**
     * Parameter order differs from field order: the third argument feeds useCaseProvider, not
     * uiProvider, which is filled from the shared DomikUiFactory instance.
     */
    public CoroutineUseCaseFactory(javax.inject.Provider accountProvider, javax.inject.Provider flagsProvider, javax.inject.Provider useCaseProvider, javax.inject.Provider dispatchersProvider) {
        DomikUiFactory uiFactory = DomikUiFactory.InstanceHolder.INSTANCE;
        this.accountProvider = accountProvider;
        this.flagsProvider = flagsProvider;
        this.uiProvider = uiFactory;
        this.useCaseProvider = useCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
    }
}
