/*
 * Dagger factory with no dependencies that returns a new GetDeviceCodeRequest.ResponseTransformer
 * on every get(); InstanceHolder keeps one shared factory instance.
 */
package com.yandex.passport.internal.network.backend.requests;

import dagger.internal.Factory;

public final class NoArgFactory
        implements Factory {

    @Override
    public final Object get() {

        return new GetDeviceCodeRequest.ResponseTransformer();
    }

    public static final class InstanceHolder {
        public static final NoArgFactory INSTANCE = new NoArgFactory();
    }
}
