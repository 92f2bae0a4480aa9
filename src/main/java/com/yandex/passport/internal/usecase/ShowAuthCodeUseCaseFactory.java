package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * Supplies ShowAuthCodeDomainUseCase from injected providers.
 */
public final class ShowAuthCodeUseCaseFactory implements h9.d_2 {
    public final k9.a_2<CoroutineDispatchers> coroutineDispatchersProvider;
    public final k9.a_2<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider;

    public ShowAuthCodeUseCaseFactory(k9.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
                                      k9.a_2<ShowAuthCodeUseCase> showAuthCodeUseCaseProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.showAuthCodeUseCaseProvider = showAuthCodeUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Each call builds a new domain use case and asks both providers again. No instance is
        // kept.
        return new ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase(
                this.coroutineDispatchersProvider.get(),
                this.showAuthCodeUseCaseProvider.get()
        );
    }
}
