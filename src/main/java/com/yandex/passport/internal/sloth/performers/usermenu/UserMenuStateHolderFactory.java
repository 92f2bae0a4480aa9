/*
 * Provides UserMenuStateHolder instances to dependency injection, with one factory kept in
 * InstanceHolder.
 */
package com.yandex.passport.internal.sloth.performers.usermenu;

import dagger.internal.Factory;

final public class UserMenuStateHolderFactory implements Factory {

    @Override public Object get() {
        // Each call builds a new holder; nothing is cached here.
        return new UserMenuStateHolder();
    }

    final public static class InstanceHolder {
        public final static UserMenuStateHolderFactory viewModelFactory = new UserMenuStateHolderFactory();
    }
}
