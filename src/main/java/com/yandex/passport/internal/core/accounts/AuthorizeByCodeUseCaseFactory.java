/*
 * Returns a new use case on each get call; the id fixed at construction picks which of two
 * constructors the four providers feed. Any id other than 1 or 2 throws IllegalStateException
 * before any provider is asked. Most slots carry a different type per id, so the caller must wire
 * the providers in the order the chosen id expects.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.backend.requests.AuthXTokenRequest;
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase;

/**
 * Dagger factory for two use cases with four dependencies, chosen by id: the authorization URL
 * use case (1) and the authorize-by-code use case (2).
 */
public final class AuthorizeByCodeUseCaseFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final int id;

    public AuthorizeByCodeUseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            // Id 1 expects, in slot order, dispatchers, an accounts retriever, a backend URL
            // provider and an x-token request.
            case 1:
                return new GetAuthorizationUrlUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsRetriever) secondProvider.get(), (BackendUrlProvider) thirdProvider.get(), (AuthXTokenRequest) fourthProvider.get());
            // Id 2 shares only the first slot's type, the dispatchers, with id 1; a provider wired
            // for the other id fails its cast with ClassCastException.
            case 2:
                return new AuthorizeByCodeUseCase((CoroutineDispatchers) firstProvider.get(), (FetchAndSaveMasterAccountUseCase) secondProvider.get(), (GetMasterTokenByCodeRequest) thirdProvider.get(), (CredentialsProvider) fourthProvider.get());
            default:
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
