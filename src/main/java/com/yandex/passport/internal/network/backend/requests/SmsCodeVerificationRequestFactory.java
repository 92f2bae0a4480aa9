/*
 * Supplies a new SmsCodeVerificationRequest.RequestFactory on each get(). It is made from the
 * RequestCreator2 and CommonBackendQuery that the two providers return at that moment.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.network.RequestCreator2;

public final class SmsCodeVerificationRequestFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<RequestCreator2> apiProvider;

    public final javax.inject.Provider<CommonBackendQuery> hostProvider;

    public SmsCodeVerificationRequestFactory(javax.inject.Provider<RequestCreator2> provider, javax.inject.Provider<CommonBackendQuery> provider2) {
        this.apiProvider = provider;
        this.hostProvider = provider2;
    }

    @Override
    public final Object get() {
        // The creator must precede the query to match the constructor.
        return new SmsCodeVerificationRequest.RequestFactory(this.apiProvider.get(), this.hostProvider.get());
    }
}
