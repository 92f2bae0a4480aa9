package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Builds the login suggestions params from the request creator and the common backend query.
 */
public final class ChildParamsRequestFactory implements h9.d_2 {

    public final k9.a_2<RequestCreator2> networkProvider;
    public final k9.a_2<CommonBackendQuery> hostProvider;

    public ChildParamsRequestFactory(k9.a_2<RequestCreator2> networkProvider, k9.a_2<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * Each call returns a new SocialParamsImpl built from the current provider values.
     */
    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        return new LoginSuggestionsRequest.SocialParamsImpl(requestCreator, commonBackendQuery);
    }
}
