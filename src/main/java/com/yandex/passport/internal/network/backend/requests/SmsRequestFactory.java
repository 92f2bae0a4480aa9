package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Builds the password authorization request factory from the request creator and the common
 * backend query.
 */
public final class SmsRequestFactory implements h9.d_2 {

    public final k9.a_2<RequestCreator2> networkProvider;
    public final k9.a_2<CommonBackendQuery> hostProvider;

    public SmsRequestFactory(k9.a_2<RequestCreator2> networkProvider, k9.a_2<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * Both providers are resolved on each call, and each call gives a new factory.
     */
    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        return new AuthorizeByPasswordRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
