/*
 * Dagger factory that builds a GetMasterTokenByTrackIdRequest.RequestFactory from a
 * RequestCreator2, a CommonBackendQuery and a CredentialsProvider. The constructor only stores the
 * three providers. Each get() takes one value from every provider, in that order, and returns a
 * new RequestFactory. The product matches the part provider that MultistepRequestFactory expects.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultistepRequestPartFactory implements Factory<GetMasterTokenByTrackIdRequest.RequestFactory> {

    public final Provider<RequestCreator2> apiProvider;

    public final Provider<CommonBackendQuery> clientProvider;

    public final Provider<CredentialsProvider> credentialsProvider;

    public MultistepRequestPartFactory(
            final Provider<RequestCreator2> apiProvider,
            final Provider<CommonBackendQuery> clientProvider,
            final Provider<CredentialsProvider> credentialsProvider
    ) {
        this.apiProvider = apiProvider;
        this.clientProvider = clientProvider;
        this.credentialsProvider = credentialsProvider;
    }

    /**
     * A fresh RequestFactory is returned on every call; this factory caches nothing.
     */
    @Override
    public GetMasterTokenByTrackIdRequest.RequestFactory get() {
        return new GetMasterTokenByTrackIdRequest.RequestFactory(
                apiProvider.get(),
                clientProvider.get(),
                credentialsProvider.get()
        );
    }
}
