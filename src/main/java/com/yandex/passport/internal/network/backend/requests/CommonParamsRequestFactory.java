/*
 * Dagger factory that gives each new RegisterPhonishRequest.ResponseTransformer the Clock its
 * provider returns when get() is called.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.Clock;

public final class CommonParamsRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<Clock> commonProvider;

    public CommonParamsRequestFactory(javax.inject.Provider<Clock> commonProvider) {
        this.commonProvider = commonProvider;
    }

    @Override
    public final Object get() {
        // The Clock is looked up on each call, not cached.
        Clock clock = commonProvider.get();
        return new RegisterPhonishRequest.ResponseTransformer(clock);
    }
}
