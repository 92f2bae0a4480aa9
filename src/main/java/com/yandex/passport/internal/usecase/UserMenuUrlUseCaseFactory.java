/*
 * Dagger factory that returns a new UserMenuUrlAsyncUseCase on each get call, built from the
 * dispatchers and UserMenuUrlUseCase its two providers supply at that moment.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

public final class UserMenuUrlUseCaseFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<CoroutineDispatchers> dispatchersProvider;
    public final javax.inject.Provider<UserMenuUrlUseCase> useCaseProvider;

    @Override
    public final Object get() {
        return new UserMenuUrlUseCase.UserMenuUrlAsyncUseCase(this.dispatchersProvider.get(), this.useCaseProvider.get());
    }

    public UserMenuUrlUseCaseFactory(javax.inject.Provider<CoroutineDispatchers> dispatchersProvider, javax.inject.Provider<UserMenuUrlUseCase> useCaseProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
