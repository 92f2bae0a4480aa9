/*
 * Dagger factory that creates a new UserMenuOrientationLocker on each get(); SingletonHolder keeps
 * one shared factory, which has no state of its own.
 */
package com.yandex.passport.internal.ui.sloth.menu;

public final class UserMenuOrientationLockerProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new UserMenuOrientationLocker();
    }

    public static final class SingletonHolder {

        public static final UserMenuOrientationLockerProvider INSTANCE;

        static {
            INSTANCE = new UserMenuOrientationLockerProvider();
        }
    }
}
