/*
 * A factory whose get builds a new WishDispatcher on each call; Holder shares one provider
 * instance.
 */
package com.yandex.passport.sloth.ui;

public final class WishDispatcherProvider implements dagger.internal.Factory {

    public static final class Holder {
        public static final WishDispatcherProvider INSTANCE = new WishDispatcherProvider();
    }

    @Override
    public final Object get() {
        return new WishDispatcher();
    }
}
