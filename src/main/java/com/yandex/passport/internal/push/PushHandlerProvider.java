/*
 * Dagger factory whose get creates a new PushPayloadFactory on every call; SingletonHolder keeps
 * one shared instance of the factory itself.
 */
package com.yandex.passport.internal.push;

public final class PushHandlerProvider implements dagger.internal.Factory {
    public static final class SingletonHolder {

        public static final PushHandlerProvider INSTANCE = new PushHandlerProvider();
    }
    @Override
    public final Object get() {
        PushPayloadFactory factory = new PushPayloadFactory();
        return factory;
    }
}
