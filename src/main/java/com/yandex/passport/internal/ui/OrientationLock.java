/*
 * Handle returned by OrientationController.lockOrientation; closing it releases that one lock
 * reason.
 */
package com.yandex.passport.internal.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationLock implements com.yandex.passport.common.OrientationLock {
    public final OrientationController controller;
    public final OrientationController.LockReason client;

    public OrientationLock(OrientationController orientationController, OrientationController.LockReason lockReason) {
        this.controller = orientationController;
        this.client = lockReason;
    }

    @Override // com.yandex.passport.common.OrientationLock
    public final void close() {
        OrientationController orientationController = this.controller;
        OrientationController.LockReason lockReason = this.client;
        Intrinsics.checkNotNull(orientationController, "this$0");
        Intrinsics.checkNotNull(lockReason, "$client");
        orientationController.clients.remove(lockReason);
        // Other reasons still hold the lock, so the orientation stays pinned.
        if (!orientationController.clients.isEmpty()) {
            return;
        }
        int requestedOrientation = orientationController.activity.getRequestedOrientation();
        // Only sensor-landscape (6) or sensor-portrait (7), the values lockOrientation sets, are
        // reset to unspecified (-1); an orientation requested some other way is left alone.
        if (requestedOrientation == 6 || requestedOrientation == 7) {
            orientationController.setOrientation(-1);
        }
    }
}
