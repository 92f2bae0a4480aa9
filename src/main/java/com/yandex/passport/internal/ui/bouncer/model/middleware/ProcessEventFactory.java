/*
 * Dagger factory with no dependencies that returns a new ProcessEventMiddleware per get;
 * InstanceHolder keeps a single shared factory.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;

public final class ProcessEventFactory implements Factory {

    public static final class InstanceHolder {

        public static final ProcessEventFactory instance = new ProcessEventFactory();
    }

    @Override
    public final Object get() {
        return new ProcessEventMiddleware();
    }
}
