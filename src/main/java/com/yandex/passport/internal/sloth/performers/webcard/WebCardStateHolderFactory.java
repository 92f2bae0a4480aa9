/*
 * Provides WebCardStateHolder instances to dependency injection, with one factory kept in
 * InstanceHolder.
 */
package com.yandex.passport.internal.sloth.performers.webcard;

import dagger.internal.Factory;

final public class WebCardStateHolderFactory implements Factory {

    @Override public Object get() {
        // Each call builds a new holder; nothing is cached here.
        return new WebCardStateHolder();
    }

    final public static class InstanceHolder {
        public final static WebCardStateHolderFactory viewModelFactory = new WebCardStateHolderFactory();
    }
}
