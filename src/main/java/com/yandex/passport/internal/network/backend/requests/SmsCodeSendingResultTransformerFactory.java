/*
 * Returns a fresh SmsCodeSendingRequest.ResultTransformer each time get() is called. The stateless
 * factory is shared through a single instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class SmsCodeSendingResultTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final SmsCodeSendingResultTransformerFactory INSTANCE = new SmsCodeSendingResultTransformerFactory();
    }

    @Override
    public final Object get() {
        return new SmsCodeSendingRequest.ResultTransformer();
    }
}
