/*
 * Defers a ScreenHelper.setOrientation call: the helper and orientation are fixed at construction,
 * and run() applies them, storing the value and requesting it from the activity.
 */
package ads.crypto;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationTask implements Runnable {
    public final ScreenHelper owner;
    public final int orientation;

    public OrientationTask(ScreenHelper owner, int orientation) {
        this.owner = owner;
        this.orientation = orientation;
    }

    @Override
    public final void run() {
        ScreenHelper owner = this.owner;
        int orientation = this.orientation;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.setOrientation(orientation);
    }
}
