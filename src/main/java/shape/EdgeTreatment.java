package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * {@code EdgeTreatment} draws part of the outline of a {@code ShapePath}.
 */
public class EdgeTreatment {

    /**
     * Adds this treatment's path to the given {@code ShapePath}. Subclasses provide the path.
     */
    public void getEdgePath(@NonNull ShapePath shapePath, float percent, float interpolation) {
        // Throws a NullPointerException, so every treatment that is used must override this
        // method.
        throw null;
    }
}
