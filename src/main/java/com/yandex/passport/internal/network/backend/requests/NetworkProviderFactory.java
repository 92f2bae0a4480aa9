/*
 * Dagger factory that builds a new ValidatePhoneNumberRequest.RequestFactory on each get() from a
 * request creator and a common backend query.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.CommonBackendQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkProviderFactory
        implements Factory {
    public final Provider<RequestCreator2> requestCreatorProvider;
    public final Provider<CommonBackendQuery> requestProvider;


    public NetworkProviderFactory(
            Provider<RequestCreator2> requestCreatorProvider, Provider<CommonBackendQuery> requestProvider
    ) {
        this.requestCreatorProvider = requestCreatorProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public Object get() {
        // Both providers are read anew on every call, and nothing is cached in this factory.
        return new ValidatePhoneNumberRequest.RequestFactory(
                requestCreatorProvider.get(),
                requestProvider.get()
        );
    }
}
