/*
 * Dagger factory that builds a SlothUrlProviderImpl from five use-case providers. It stores the
 * providers when constructed. On each get() call it takes one instance from every provider and
 * creates a new SlothUrlProviderImpl from them.
 */
package com.yandex.passport.internal.sloth;

import com.yandex.passport.internal.usecase.AuthQrUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.ScopeUrlUseCase;
import com.yandex.passport.internal.usecase.ShowAuthCodeUseCase;
import com.yandex.passport.internal.usecase.UserMenuUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SlothUseCaseFactory implements Factory {
    public final Provider<GetAuthorizationUrlUseCase> getAuthUseCaseProvider;
    public final Provider<ScopeUrlUseCase> getEulaUseCaseProvider;
    public final Provider<ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase> getSessionUseCaseProvider;
    public final Provider<AuthQrUseCase.AuthQrDomainUseCase> getUserUseCaseProvider;
    public final Provider<UserMenuUrlUseCase.UserMenuUrlAsyncUseCase> getWebAmUseCaseProvider;

    /**
     * Fields are matched to arguments by position, not by name. For example, the second argument
     * is stored in getUserUseCaseProvider and the fourth in getEulaUseCaseProvider.
     */
    public SlothUseCaseFactory(Provider<GetAuthorizationUrlUseCase> provider, Provider<AuthQrUseCase.AuthQrDomainUseCase> provider2, Provider<ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase> provider3, Provider<ScopeUrlUseCase> provider4, Provider<UserMenuUrlUseCase.UserMenuUrlAsyncUseCase> provider5) {
        this.getAuthUseCaseProvider = provider;
        this.getUserUseCaseProvider = provider2;
        this.getSessionUseCaseProvider = provider3;
        this.getEulaUseCaseProvider = provider4;
        this.getWebAmUseCaseProvider = provider5;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        // Instances are passed in the constructor's argument order. Each provider decides whether
        // get() returns a new instance or a shared one.
        return new SlothUrlProviderImpl(this.getAuthUseCaseProvider.get(), this.getUserUseCaseProvider.get(), this.getSessionUseCaseProvider.get(), this.getEulaUseCaseProvider.get(), this.getWebAmUseCaseProvider.get());
    }
}
