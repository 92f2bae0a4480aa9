/*
 * Pins the activity's screen orientation while any lock reason is held. The reasons live in one
 * set shared with OrientationLock, whose close removes its reason and unpins once the set is
 * empty.
 */
package com.yandex.passport.internal.ui;

import android.app.Activity;

import java.util.LinkedHashSet;

public final class OrientationController {
    public final Activity activity;
    public final LinkedHashSet clients = new LinkedHashSet();

    public enum LockReason {
        SLOTH,
        WEBCASE,
        ERROR_SLAB
    }

    public OrientationController(Activity activity) {
        this.activity = activity;
    }

    public final com.yandex.passport.common.OrientationLock lockOrientation(LockReason lockReason) {
        // Only the first lock pins, and only if nothing is requested yet (-1): landscape (2) maps
        // to sensor-landscape (6) and portrait (1) to sensor-portrait (7).
        if (this.clients.isEmpty() && this.activity.getRequestedOrientation() == -1) {
            if (this.activity.getResources().getConfiguration().orientation == 2) {
                setOrientation(6);
            } else {
                if (this.activity.getResources().getConfiguration().orientation == 1) {
                    setOrientation(7);
                }
            }
        }
        // A reason already held is not added twice, so a single close releases it for every holder
        // of that reason.
        this.clients.add(lockReason);
        return new OrientationLock(this, lockReason);
    }

    public final int setOrientation(int i) {
        int requestedOrientation = this.activity.getRequestedOrientation();
        try {
            this.activity.setRequestedOrientation(i);
        } catch (IllegalStateException unused) {
        }
        return requestedOrientation;
    }
}
