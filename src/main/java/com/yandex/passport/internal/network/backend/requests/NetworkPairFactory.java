/*
 * Dagger factory that, on each get(), pulls a request creator and a common backend query and
 * builds a new PushUnsubscribeRequest.RequestFactory from them.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.RequestCreator2;
import com.yandex.passport.internal.network.CommonBackendQuery;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkPairFactory
        implements Factory {
    public final Provider<RequestCreator2> requestCreatorProvider;
    public final Provider<CommonBackendQuery> requestProvider;


    public NetworkPairFactory(
            Provider<RequestCreator2> provider,
            Provider<CommonBackendQuery> provider2
    ) {
        this.requestCreatorProvider = provider;
        this.requestProvider = provider2;
    }

    @Override
    public Object get() {
        RequestCreator2 requestCreator = this.requestCreatorProvider.get();
        CommonBackendQuery requestParams = this.requestProvider.get();
        // The creator is passed first and the query second, the same order in which the
        // constructor took their providers.
        return new PushUnsubscribeRequest.RequestFactory(requestCreator, requestParams);
    }
}
