package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Unlike the other request factories, this one also takes a credentials provider. Constructor
 * order is creator, query, credentials.
 */
public final class GetCodeByCookieRequestFactoryFactory implements h9.d_2 {
    public final k9.a_2<RequestCreator2> apiProvider;

    public final k9.a_2<CommonBackendQuery> hostProvider;

    public final k9.a_2<CredentialsProvider> credentialsProvider;

    public GetCodeByCookieRequestFactoryFactory(k9.a_2<RequestCreator2> provider, k9.a_2<CommonBackendQuery> provider2,
            k9.a_2<CredentialsProvider> provider3) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
        this.credentialsProvider = provider3;
    }

    @Override
    public final Object get() {
        // The credentials provider is resolved on every call along with the other two, so each
        // call sees the current value.
        return new GetCodeByCookieRequest.GetCodeByCookieRequestFactory(this.apiProvider.get(), this.hostProvider.get(), this.credentialsProvider.get());
    }
}
