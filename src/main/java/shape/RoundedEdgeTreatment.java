package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** An {@link EdgeTreatment} which creates the default rounded edge for a rounded rect. */
public final class RoundedEdgeTreatment extends EdgeTreatment {
    private static final float ANGLE_LEFT = 180;

    @Override
    public final void getEdgePath(@NonNull ShapePath shapePath, float percent, float interpolation) {
        shapePath.reset(
                0,
                interpolation * percent,
                ANGLE_LEFT,
                90);

        // Twice the value passed to g above; e.g. interpolation 0.5 and percent 20 give 10 there
        // and 20 here.
        float size = interpolation * 2.0F * percent;
        // Quarter arc starting at 180 degrees and sweeping 90 degrees.
        shapePath.addArc(
                0,
                0,
                size,
                size,
                ANGLE_LEFT,
                90);
    }
}
