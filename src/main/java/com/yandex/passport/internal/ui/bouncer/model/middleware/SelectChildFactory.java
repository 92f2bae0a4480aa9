/*
 * Dagger factory with no inputs that builds a new SelectChildMiddleware on each get;
 * InstanceHolder holds a single shared factory.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;

public final class SelectChildFactory implements Factory {

    public static final class InstanceHolder {

        public static final SelectChildFactory instance = new SelectChildFactory();
    }

    @Override
    public final Object get() {
        return new SelectChildMiddleware();
    }
}
