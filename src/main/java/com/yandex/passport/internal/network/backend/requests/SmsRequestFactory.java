/*
 * Dagger factory that produces a new AuthorizeByPasswordRequest.RequestFactory per get() call from
 * the RequestCreator2 and CommonBackendQuery its providers return.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class SmsRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<RequestCreator2> networkProvider;
    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public SmsRequestFactory(javax.inject.Provider<RequestCreator2> networkProvider, javax.inject.Provider<CommonBackendQuery> hostProvider) {
        this.networkProvider = networkProvider;
        this.hostProvider = hostProvider;
    }

    @Override
    public final Object get() {
        RequestCreator2 requestCreator = networkProvider.get();
        CommonBackendQuery commonBackendQuery = hostProvider.get();
        // MailRequestFactory expects this type from its backendProvider when it builds an
        // AuthorizeByPasswordRequest.
        return new AuthorizeByPasswordRequest.RequestFactory(requestCreator, commonBackendQuery);
    }
}
