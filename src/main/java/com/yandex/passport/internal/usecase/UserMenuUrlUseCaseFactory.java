package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * Builds a new UserMenuUrlAsyncUseCase on each get(). Each instance has its own cache.
 */
public final class UserMenuUrlUseCaseFactory implements h9.d_2 {

    public final k9.a_2<CoroutineDispatchers> dispatchersProvider;
    public final k9.a_2<UserMenuUrlUseCase> useCaseProvider;

    @Override
    public final Object get() {
        return new UserMenuUrlUseCase.UserMenuUrlAsyncUseCase(this.dispatchersProvider.get(), this.useCaseProvider.get());
    }

    public UserMenuUrlUseCaseFactory(k9.a_2<CoroutineDispatchers> dispatchersProvider, k9.a_2<UserMenuUrlUseCase> useCaseProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.useCaseProvider = useCaseProvider;
    }
}
