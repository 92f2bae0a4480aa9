/*
 * Hands out a new SmsCodeVerificationRequest.ResultTransformer per get() call. The factory holds
 * no state, so its single shared instance serves everyone.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class SmsCodeVerificationResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final SmsCodeVerificationResponseTransformerFactory INSTANCE = new SmsCodeVerificationResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new SmsCodeVerificationRequest.ResultTransformer();
    }
}
