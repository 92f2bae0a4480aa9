/*
 * Implements both the provider and the locker interfaces with one answer, NoOpCloseable.INSTANCE,
 * which lockOrientation reaches through getOrientationLock.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import com.yandex.passport.common.OrientationLock;
import com.yandex.passport.sloth.ui.dependencies.OrientationLockerProvider;
import com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker;

public final class UserMenuOrientationLocker implements OrientationLockerProvider, SlothOrientationLocker {

    @Override
    public final OrientationLock getOrientationLock() {
        // Returns the shared instance, so no object is allocated per call.
        return NoOpCloseable.INSTANCE;
    }

    /** The menu never holds the orientation: the lock is the no-op one. */
    @Override
    public final OrientationLock lockOrientation() {
        return getOrientationLock();
    }
}
