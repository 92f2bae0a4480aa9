/*
 * Stateless Dagger factory that returns a new GetChildCodeByUidParentRequest.ResultTransformer per
 * call. LoginRequestFactory wires in its shared instance.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class TrackRequestFactory implements dagger.internal.Factory {

    /**
     * One shared instance, created when the holder is first used.
     */
    public static final class InstanceHolder {
        public static final TrackRequestFactory INSTANCE = new TrackRequestFactory();
    }

    @Override
    public final Object get() {
        return new GetChildCodeByUidParentRequest.ResultTransformer();
    }
}
