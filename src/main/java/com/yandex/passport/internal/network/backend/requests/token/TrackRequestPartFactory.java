/*
 * Dagger factory that builds a GetMasterTokenByCookieRequest.RequestFactory from a
 * RequestCreator2, a CommonBackendQuery and a CredentialsProvider. The constructor only stores the
 * providers. Each get() takes one value from every provider, in that order, and returns a new
 * RequestFactory. The product matches the handler provider that TrackRequestFactory expects.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRequestPartFactory implements Factory<GetMasterTokenByCookieRequest.RequestFactory> {

    public final Provider<RequestCreator2> apiProvider;

    public final Provider<CommonBackendQuery> clientProvider;

    public final Provider<CredentialsProvider> credentialsProvider;

    public TrackRequestPartFactory(
            final Provider<RequestCreator2> apiProvider,
            final Provider<CommonBackendQuery> clientProvider,
            final Provider<CredentialsProvider> credentialsProvider
    ) {
        this.apiProvider = apiProvider;
        this.clientProvider = clientProvider;
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * No caching: every call returns a new RequestFactory.
     */
    @Override
    public GetMasterTokenByCookieRequest.RequestFactory get() {
        return new GetMasterTokenByCookieRequest.RequestFactory(
                apiProvider.get(),
                clientProvider.get(),
                credentialsProvider.get()
        );
    }
}
