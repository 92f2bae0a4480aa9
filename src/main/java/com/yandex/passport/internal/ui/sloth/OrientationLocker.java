/*
 * Adapts the app's OrientationController to the sloth orientation-locker interface and tags every
 * lock request with the SLOTH reason.
 */
package com.yandex.passport.internal.ui.sloth;

import com.yandex.passport.common.OrientationLock;
import com.yandex.passport.internal.ui.OrientationController;
import com.yandex.passport.sloth.ui.dependencies.SlothOrientationLocker;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationLocker implements SlothOrientationLocker {
    public final OrientationController orientationController;

    public OrientationLocker(OrientationController orientationController) {
        Intrinsics.checkNotNullParameter(orientationController, "orientationController");
        this.orientationController = orientationController;
    }

    @Override
    public final OrientationLock lockOrientation() {
        // Asks the controller for a lock with reason SLOTH and returns the lock object it hands
        // back, without keeping a reference here.
        return orientationController.lockOrientation(OrientationController.LockReason.SLOTH);
    }
}
