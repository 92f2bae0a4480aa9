package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * Supplies AuthQrDomainUseCase. The constructor takes the dispatchers provider first, unlike the
 * field order.
 */
public final class AuthQrUseCaseFactory implements h9.d_2 {
    public final k9.a_2<AuthQrUseCase> authQrUseCaseProvider;
    public final k9.a_2<CoroutineDispatchers> coroutineDispatchersProvider;

    public AuthQrUseCaseFactory(k9.a_2<CoroutineDispatchers> coroutineDispatchersProvider,
                                k9.a_2<AuthQrUseCase> authQrUseCaseProvider) {
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.authQrUseCaseProvider = authQrUseCaseProvider;
    }

    @Override
    public final Object get() {
        // A new instance is built on every call, with both providers asked again.
        return new AuthQrUseCase.AuthQrDomainUseCase(
                this.coroutineDispatchersProvider.get(),
                this.authQrUseCaseProvider.get()
        );
    }
}
