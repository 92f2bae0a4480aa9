package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.OrientationLock;
import com.yandex.passport.sloth.ui.dependencies.OrientationLockerProvider;

/**
 * Always hands out the shared no-op lock.
 */
public final class UserMenuOrientationLocker implements OrientationLockerProvider {

    @Override
    public final OrientationLock getOrientationLock() {
        return NoOpCloseable.INSTANCE;
    }
}
