package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

/**
 * Supplies LoginValidationRequest.RequestFactory from a request creator and the common backend
 * query.
 */
public final class LoginValidationRequestFactory implements h9.d_2 {
    public final k9.a_2<RequestCreator2> apiProvider;

    public final k9.a_2<CommonBackendQuery> hostProvider;

    public LoginValidationRequestFactory(k9.a_2<RequestCreator2> provider, k9.a_2<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // A new factory on every call, from freshly resolved providers.
        return new LoginValidationRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
