/*
 * Dagger factory whose get builds a new DefaultCoroutineDispatchers on every call, so each call
 * also creates new executor-backed thread pools. The nested holder keeps one shared factory
 * instance.
 */
package com.yandex.passport.common.coroutine;

import dagger.internal.Factory;

public final class CoroutineDispatchersProvider implements Factory {

    public static final class SingletonHolder {
        public static final CoroutineDispatchersProvider instance = new CoroutineDispatchersProvider();
    }

    @Override
    public final Object get() {
        return new DefaultCoroutineDispatchers();
    }
}
