/*
 * Dagger factory that, on each get(), pulls a request creator, a common backend query and a
 * credentials provider from its three providers and passes them, in that order, to a new
 * GetDeviceCodeRequest.RequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.CommonBackendQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialsRequestFactory
        implements Factory {
    /**
     * The three providers are stored as given and only read inside get(), so each call uses
     * whatever instance each provider hands out at that moment.
     */
    public final Provider<RequestCreator2> requestCreatorProvider;
    public final Provider<CommonBackendQuery> requestProvider;
    public final Provider<CredentialsProvider> credentialsProvider;


    public CredentialsRequestFactory(
            Provider<RequestCreator2> provider,
            Provider<CommonBackendQuery> provider2,
            Provider<CredentialsProvider> provider3
    ) {
        this.requestCreatorProvider = provider;
        this.requestProvider = provider2;
        this.credentialsProvider = provider3;
    }

    @Override
    public Object get() {
        return new GetDeviceCodeRequest.RequestFactory(
                this.requestCreatorProvider.get(),
                this.requestProvider.get(),
                this.credentialsProvider.get()
        );
    }
}
