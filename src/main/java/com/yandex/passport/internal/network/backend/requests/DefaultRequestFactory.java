/*
 * Stateless Dagger factory that returns a new AuthorizeByPasswordRequest.ResultTransformer per
 * call. MailRequestFactory uses its shared instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class DefaultRequestFactory implements dagger.internal.Factory {

    /**
     * A single instance, built when the holder class is first used.
     */
    public static final class InstanceHolder {
        public static final DefaultRequestFactory INSTANCE = new DefaultRequestFactory();
    }

    @Override
    public final Object get() {
        return new AuthorizeByPasswordRequest.ResultTransformer();
    }
}
