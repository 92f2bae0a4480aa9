/*
 * Dependency-free Dagger factory that returns a new ChallengeFinishMiddleware on every get;
 * InstanceHolder keeps one shared factory.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;

public final class ChallengeFinishMiddlewareFactory implements Factory {

    public static final class InstanceHolder {

        public static final ChallengeFinishMiddlewareFactory instance = new ChallengeFinishMiddlewareFactory();
    }

    @Override
    public final Object get() {
        return new ChallengeFinishMiddleware();
    }
}
