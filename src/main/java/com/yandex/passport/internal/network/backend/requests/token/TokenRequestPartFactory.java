/*
 * Dagger factory that builds a GetMasterTokenByCodeRequest.RequestFactory from a RequestCreator2
 * and a CommonBackendQuery. Unlike the device code, track id and cookie variants, it takes no
 * CredentialsProvider. Each get() pulls one value from both providers and returns a new
 * RequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenRequestPartFactory implements Factory<GetMasterTokenByCodeRequest.RequestFactory> {

    public final Provider<RequestCreator2> apiProvider;

    public final Provider<CommonBackendQuery> clientProvider;

    public TokenRequestPartFactory(
            final Provider<RequestCreator2> apiProvider,
            final Provider<CommonBackendQuery> clientProvider
    ) {
        this.apiProvider = apiProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Nothing is cached, so each call returns a distinct RequestFactory.
     */
    @Override
    public GetMasterTokenByCodeRequest.RequestFactory get() {
        return new GetMasterTokenByCodeRequest.RequestFactory(
                apiProvider.get(),
                clientProvider.get()
        );
    }
}
