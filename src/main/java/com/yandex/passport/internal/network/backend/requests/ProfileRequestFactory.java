package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Builds the challenge request factory from the request creator and the common backend query.
 */
public final class ProfileRequestFactory implements h9.d_2 {

    public final k9.a_2<RequestCreator2> networkProvider;
    public final k9.a_2<CommonBackendQuery> hostProvider;

    public ProfileRequestFactory(k9.a_2<RequestCreator2> networkProvider, k9.a_2<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    /**
     * A new request factory is made per call; the providers decide instance scope.
     */
    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        return new GetChallengeRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
