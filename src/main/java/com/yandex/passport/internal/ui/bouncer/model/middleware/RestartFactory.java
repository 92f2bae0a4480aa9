/*
 * Input-free Dagger factory creating a new RestartMiddleware on every get; InstanceHolder holds
 * one shared factory.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;

public final class RestartFactory implements Factory {

    public static final class InstanceHolder {

        public static final RestartFactory instance = new RestartFactory();
    }

    @Override
    public final Object get() {
        return new RestartMiddleware();
    }
}
