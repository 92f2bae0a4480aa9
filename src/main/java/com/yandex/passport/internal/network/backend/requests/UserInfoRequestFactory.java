package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Builds the user info request factory from the request creator and the common backend query.
 */
public final class UserInfoRequestFactory implements h9.d_2 {

    public final k9.a_2<RequestCreator2> networkProvider;
    public final k9.a_2<CommonBackendQuery> hostProvider;

    public UserInfoRequestFactory(k9.a_2<RequestCreator2> networkProvider, k9.a_2<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * Each call resolves both providers and returns a new GetUserInfoRequest.RequestFactory.
     */
    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        return new GetUserInfoRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
