/*
 * Hands out a new LoginSuggestionsRequest.ResultTransformer on every get(). The factory holds no
 * state, so its one shared instance is enough.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class LoginSuggestionsResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final LoginSuggestionsResponseTransformerFactory INSTANCE = new LoginSuggestionsResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new LoginSuggestionsRequest.ResultTransformer();
    }
}
