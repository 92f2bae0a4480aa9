/*
 * Dagger factory shared by three bindings: the index given at construction picks which object
 * get() builds from four providers. Index 0 yields a PushRegistrationRunner, index 1 an
 * AuthQrUseCase, and any other index a UserMenuUrlUseCase. Each get() call asks every provider for
 * a value and returns a new instance, so nothing is cached here.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.internal.usecase.AuthQrUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.UserMenuUrlUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushRegistrationFactory implements Factory {
    /**
     * Selects the branch in get() and stays fixed for the life of the factory.
     */
    public final int index;
    /**
     * The four providers are positional: what each must supply depends on index. Each must yield
     * the type cast in the chosen branch, or get() fails with ClassCastException. For index 0,
     * providerA yields the Context and providerD the use case.
     */
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;


    @Override
    public final Object get() {
        switch (index) {
            case 1:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.providerA.get();
                UrlRestorer urlRestorer = (UrlRestorer) this.providerB.get();
                PersonProfileHelper personProfileHelper = (PersonProfileHelper) this.providerC.get();
                ClientTokenRemover clientTokenRemover = (ClientTokenRemover) this.providerD.get();
                return new AuthQrUseCase(coroutineDispatchers, urlRestorer, personProfileHelper, clientTokenRemover);
            // default sits before case 0, but switch picks by value, so index 0 still reaches its
            // own case. Only values other than 0 and 1, such as 2, land here.
            default:
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.providerA.get();
                SelectedAccountRepository selectedAccountRepository = (SelectedAccountRepository) this.providerB.get();
                GetAuthorizationUrlUseCase getAuthorizationUrlUseCase = (GetAuthorizationUrlUseCase) this.providerC.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) this.providerD.get();
                return new UserMenuUrlUseCase(coroutineDispatchers2, selectedAccountRepository, getAuthorizationUrlUseCase, uiLanguageProvider);
            case 0:
                Context context = (Context) this.providerA.get();
                ScopeFactory scopeFactory = (ScopeFactory) this.providerB.get();
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) this.providerC.get();
                PassportPushRegistrationUseCase passportPushRegistrationUseCase = (PassportPushRegistrationUseCase) this.providerD.get();
                return new PushRegistrationRunner(context, scopeFactory, coroutineDispatchers3, passportPushRegistrationUseCase);
        }
    }


    /**
     * The first parameter is named context but only becomes providerA; for any index other than 0
     * it must supply CoroutineDispatchers.
     */
    public PushRegistrationFactory(Provider context, Provider provider2, Provider provider3, Provider provider4, int i10) {
        this.index = i10;
        this.providerA = context;
        this.providerB = provider2;
        this.providerC = provider3;
        this.providerD = provider4;
    }
}
