package com.yandex.passport.internal.sloth.performers.webcard;

import h9.d_2;

/**
 * Creates a new holder on every get call; the shared factory is the one instance.
 */
final public class WebCardStateHolderFactory implements d_2 {

    @Override public Object get() {
        return new WebCardStateHolder();
    }

    final public static class InstanceHolder {
        public final static WebCardStateHolderFactory viewModelFactory = new WebCardStateHolderFactory();
    }
}
