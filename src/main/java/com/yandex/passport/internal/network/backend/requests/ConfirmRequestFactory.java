/*
 * Stateless Dagger factory that returns a new ExperimentsRequest.ExperimentsResponseTransformer on
 * each get() call.
 */
package com.yandex.passport.internal.network.backend.requests;

public final class ConfirmRequestFactory implements dagger.internal.Factory {

    /**
     * Holds one shared factory, created on first access to this holder.
     */
    public static final class InstanceHolder {
        public static final ConfirmRequestFactory INSTANCE = new ConfirmRequestFactory();
    }

    @Override
    public final Object get() {
        return new ExperimentsRequest.ExperimentsResponseTransformer();
    }
}
