/*
 * Edge treatment that resets the path to start at (0, interpolation·percent) and draws one
 * straight line to (interpolation·percent, 0), cutting the corner diagonally.
 */
package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * An {@link EdgeTreatment} which cuts the corner with a straight line.
 */
public final class InwardEdgeTreatment extends EdgeTreatment {
    @Override
    public final void getEdgePath(@NonNull ShapePath shapePath, float percent, float interpolation) {
        shapePath.reset(0.0f, interpolation * percent, 180.0f, 90.0f);
        // sin 90° is 1 and sin 0° is 0, so interpolation 4 and percent 0.5 end the line at (2, 0).
        float arcX = (float) (Math.sin(Math.toRadians(90.0f)) * interpolation * percent);
        float arcY = (float) (Math.sin(Math.toRadians(0.0f)) * interpolation * percent);
        shapePath.lineTo(arcX, arcY);
    }
}
