/*
 * Edge operation that draws a pointed peak as three straight segments, rising to an apex above the
 * x position given as its second argument and falling back.
 */
package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/**
 * Edge operation that draws a peak centred at the given position, sized by the radius.
 */
public final class ArcEdgeOperation extends ShapePathOperation {

    public final float radius;

    public ArcEdgeOperation(float radius) {
        // The stored radius is 0.001 smaller than the one given, so 10 becomes 9.999.
        this.radius = radius - 0.001f;
    }

    @Override
    public final void addToPath(
            float radius, float startAngle, float sweepAngle, @NonNull ShapePath shapePath) {

        // All geometry uses the stored field, not the radius parameter; for r = 10, arcX = r·√2/2
        // ≈ 7.07.
        float arcX = (float) (this.radius * Math.sqrt(2) / 2);
        // This equals r·√2/2 as well, about 7.07 for r = 10.
        float arcY =
                (float) Math.sqrt(Math.pow(this.radius, 2) - Math.pow(arcX, 2));

        // The apex height is r(√2 − 1), about 4.14 for r = 10.
        float arcTop = (float) (this.radius * Math.sqrt(2) - this.radius);

        // For r = 10 and x = startAngle, the path runs (x−7.07, 2.93), then (x, −4.14), then
        // (x+7.07, 2.93).
        shapePath.lineTo(startAngle - arcX, -arcTop + arcY);

        shapePath.lineTo(startAngle, -arcTop);
        shapePath.lineTo(startAngle + arcX, -arcTop + arcY);
    }
}
