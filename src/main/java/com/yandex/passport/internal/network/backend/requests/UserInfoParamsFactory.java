package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.Clock;

/**
 * Builds the user info response transformer whose clock stamps the responses it produces.
 */
public final class UserInfoParamsFactory implements h9.d_2 {

    public final k9.a_2<Clock> commonProvider;

    public UserInfoParamsFactory(k9.a_2<Clock> commonProvider) {
        this.commonProvider = commonProvider;
    }

    /**
     * The clock provider is read on every call.
     */
    @Override
    public final Object get() {
        Clock clock = commonProvider.get();
        return new GetUserInfoRequest.ResponseTransformer(clock);
    }
}
