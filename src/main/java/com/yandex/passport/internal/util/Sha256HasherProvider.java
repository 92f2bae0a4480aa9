/*
 * Dagger factory that returns a new Sha256Hasher on each get; InstanceHolder keeps one factory,
 * created when the holder class is first used.
 */
package com.yandex.passport.internal.util;

import dagger.internal.Factory;

public final class Sha256HasherProvider implements Factory
{
    @Override
    public final Object get() {
        return new Sha256Hasher();
    }

    public static final class InstanceHolder
    {
        public static final Sha256HasherProvider instance;

        static {
            instance = new Sha256HasherProvider();
        }
    }
}
