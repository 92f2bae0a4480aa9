/*
 * Stateless Dagger factory that returns a new ValidatePhoneNumberRequest.ResultTransformer on each
 * get() call.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class CheckRequestFactory implements dagger.internal.Factory {

    /**
     * One shared instance, created on first access, since the factory holds no state.
     */
    public static final class InstanceHolder {
        public static final CheckRequestFactory INSTANCE = new CheckRequestFactory();
    }

    @Override
    public final Object get() {
        return new ValidatePhoneNumberRequest.ResultTransformer();
    }
}
