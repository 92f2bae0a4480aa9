/*
 * Hands out a new MagicLinkStatusRequest.ResultTransformer per get(). The factory has no fields,
 * so one shared instance serves every caller.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class MagicLinkStatusResponseTransformerFactory implements dagger.internal.Factory {

    public static final class InstanceHolder {

        public static final MagicLinkStatusResponseTransformerFactory INSTANCE = new MagicLinkStatusResponseTransformerFactory();
    }

    @Override
    public final Object get() {
        return new MagicLinkStatusRequest.ResultTransformer();
    }
}
