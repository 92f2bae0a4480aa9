/*
 * Builds a GetCodeByCookieRequest.RequestFactory from three sources: a RequestCreator2, a
 * CommonBackendQuery and a CredentialsProvider. Each get() reads all three providers and returns a
 * new factory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class GetCodeByCookieRequestFactoryFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    /**
     * The credentials source makes this RequestFactory differ from its two-argument siblings. It
     * is passed to the constructor third.
     */
    public final javax.inject.Provider<CredentialsProvider> credentialsProvider;

    public GetCodeByCookieRequestFactoryFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2,
            javax.inject.Provider<CredentialsProvider> provider3) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
        this.credentialsProvider = provider3;
    }

    @Override
    public final Object get() {
        // The order must match the RequestFactory constructor: creator, query, credentials.
        return new GetCodeByCookieRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get(), this.credentialsProvider.get());
    }
}
