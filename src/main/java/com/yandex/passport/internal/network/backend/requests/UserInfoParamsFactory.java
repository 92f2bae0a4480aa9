/*
 * Dagger factory that builds a new GetUserInfoRequest.ResponseTransformer around the Clock its
 * provider returns on each get() call. UserInfoCallback later reads that Clock to timestamp
 * rebuilt responses.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.Clock;

public final class UserInfoParamsFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Clock> commonProvider;

    public UserInfoParamsFactory(javax.inject.Provider<Clock> commonProvider) {
        this.commonProvider = commonProvider;
    }

    @Override
    public final Object get() {
        Clock clock = commonProvider.get();
        return new GetUserInfoRequest.ResponseTransformer(clock);
    }
}
