package shape;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * Util class for shaping.
 */
public final class ShapeUtils {

    /** Returns an {@link InwardEdgeTreatment} for family 1 and a {@link RoundedEdgeTreatment} otherwise. */
    @NonNull
    public static EdgeTreatment createEdgeTreatment(
            int cornerFamily) {
        // Any family other than 1, including unknown values, falls back to rounded.
        switch (cornerFamily) {
            case 1:
                return new InwardEdgeTreatment();
            case 0:
            default:
                return new RoundedEdgeTreatment();
        }
    }
    /**
     * This will only have an effect if {@code view}'s background is a {@link MaterialShapeDrawable}.
     */
    public static void setElevation2(@NonNull View view, float elevation) {
        Drawable background = view.getBackground();
        // A null background or any other drawable type is left alone without notice.
        if (background instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) background;
            materialShapeDrawable.setElevation(elevation);
        }
    }

    /**
     * Updates the parent elevation of the view's {@link MaterialShapeDrawable} if it has elevation
     * overlay enabled.
     */
    public static void updateElevation(@NonNull View view) {
        Drawable background = view.getBackground();
        // Only a MaterialShapeDrawable background is updated; anything else is skipped.
        if (background instanceof MaterialShapeDrawable) {
            updateParentElevation(view, (MaterialShapeDrawable) background);
        }
    }

    /**
     * Updates the {@link MaterialShapeDrawable} parent elevation value if it has elevation overlay
     * enabled.
     */
    public static void updateParentElevation(
            @NonNull View view, @NonNull MaterialShapeDrawable shapeDrawable) {
        // Without the elevation overlay, the parent elevation stays unchanged and is not read from
        // the view hierarchy.
        if (shapeDrawable.isElevationOverlayEnabled()) {
            shapeDrawable.setParentAbsoluteElevation(ViewUtils.getParentAbsoluteElevation(view));
        }
    }
}
