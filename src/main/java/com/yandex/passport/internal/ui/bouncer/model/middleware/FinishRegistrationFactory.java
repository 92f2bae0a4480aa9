/*
 * Dagger factory with no inputs that creates a fresh FinishRegistrationMiddleware per get;
 * InstanceHolder holds the shared factory.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;

public final class FinishRegistrationFactory implements Factory {

    public static final class InstanceHolder {

        public static final FinishRegistrationFactory instance = new FinishRegistrationFactory();
    }

    @Override
    public final Object get() {
        return new FinishRegistrationMiddleware();
    }
}
