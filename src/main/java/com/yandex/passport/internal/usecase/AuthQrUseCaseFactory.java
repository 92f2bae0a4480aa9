/*
 * Dagger factory that builds a new AuthQrDomainUseCase on each get call, pulling the dispatchers
 * and the AuthQrUseCase from their providers at that moment.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

public final class AuthQrUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<AuthQrUseCase> authQrUseCaseProvider;
    public final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    public AuthQrUseCaseFactory(javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                javax.inject.Provider<AuthQrUseCase> authQrUseCaseProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.authQrUseCaseProvider = authQrUseCaseProvider;
    }

    @Override
    public final Object get() {
        // The dispatchers come first, matching the AuthQrDomainUseCase constructor. get is typed
        // Object, so callers cast the result.
        return new AuthQrUseCase.AuthQrDomainUseCase(
                this.coroutineDispatchersProvider.get(),
                this.authQrUseCaseProvider.get()
        );
    }
}
