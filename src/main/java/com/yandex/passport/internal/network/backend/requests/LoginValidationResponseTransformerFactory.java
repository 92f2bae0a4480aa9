/*
 * Returns a new LoginValidationRequest.ResultTransformer on each get(). The stateless factory is
 * reached through one shared instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class LoginValidationResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final LoginValidationResponseTransformerFactory INSTANCE = new LoginValidationResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new LoginValidationRequest.ResultTransformer();
    }
}
