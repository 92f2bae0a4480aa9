/*
 * Dagger factory that creates a new ShowAuthCodeDomainUseCase on each get call from the
 * dispatchers and ShowAuthCodeUseCase providers.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

public final class ShowAuthCodeUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final javax.inject.Provider<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;

    public ShowAuthCodeUseCaseFactory(javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                      javax.inject.Provider<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.showAuthCodeUseCaseProvider = showAuthCodeUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every get, so each wrapper receives whatever instances
        // they return at that time. The result is typed Object.
        return new ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase(
                this.coroutineDispatchersProvider.get(),
                this.showAuthCodeUseCaseProvider.get()
        );
    }
}
