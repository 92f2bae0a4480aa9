package ui;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outlines a view as a rectangle with rounded corners; with clipToOutline set, the view's content
 * is clipped to it. The radius is given in dp.
 */
public final class RoundedOutlineProvider extends ViewOutlineProvider {
    private final float radiusPx;

    public RoundedOutlineProvider(Context context, float radiusDp) {
        // Converted once here: 8 dp at density 2.75 gives 22 px. A density change needs a new
        // provider.
        this.radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Reads the current size on each call, so the outline follows the view's size when it is
        // recomputed.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusPx);
    }
}
