package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.Clock;

/**
 * Builds the phonish registration response transformer with the injected clock.
 */
public final class CommonParamsRequestFactory implements h9.d_2 {

    public final k9.a_2<Clock> commonProvider;

    public CommonParamsRequestFactory(k9.a_2<Clock> commonProvider) {
        this.commonProvider = commonProvider;
    }

    @Override
    public final Object get() {
        Clock clock = commonProvider.get();
        return new RegisterPhonishRequest.ResponseTransformer(clock);
    }
}
