/*
 * Hands out a new BackendCallRequest.ResponseTransformer on each get(). The factory keeps no
 * state, so its one shared instance can serve every caller.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class BackendCallResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final BackendCallResponseTransformerFactory INSTANCE = new BackendCallResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new BackendCallRequest.ResponseTransformer();
    }
}
