/*
 * Stateless Dagger factory that returns a new GetUserInfoRequest.ResultTransformer per call.
 * GetUserInfoRequestFactory wires in its shared instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class EmptyRequestFactory implements dagger.internal.Factory {

    /**
     * Shared instance, created on first use of the holder.
     */
    public static final class InstanceHolder {
        public static final EmptyRequestFactory INSTANCE = new EmptyRequestFactory();
    }

    @Override
    public final Object get() {
        return new GetUserInfoRequest.ResultTransformer();
    }
}
