/*
 * Pre-draw listener whose behavior kind selects: kind 0 passes the target to y7_2.f and returns
 * its result, and any other kind treats the target as a catalog fragment.
 */
package app.sdk.tasks;

import android.view.ViewTreeObserver;

import com.chartboost.sdk.impl.y7_2;
import com.yandex.genregames.catalog.CatalogNaturalFragment;

public final class CatalogPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public CatalogPreDrawListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        // Each branch casts the target, so a kind paired with the wrong target type throws
        // ClassCastException; returning false from onPreDraw cancels the current frame.
        switch (kind) {
            case 0:
                return y7_2.f((y7_2) target);
            default:
                // Other kinds require a CatalogNaturalFragment; its postponed enter transition
                // starts and the frame is drawn.
                ((CatalogNaturalFragment) target).startPostponedEnterTransition(); return true;
        }
    }
}
