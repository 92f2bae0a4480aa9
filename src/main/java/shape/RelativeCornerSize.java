/*
 * CornerSize that scales with the bounds, returning the ratio times the rectangle's height;
 * equality and hashing depend only on the ratio.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A CornerSize defined by a proportion of the height of the shape's bounds.
 */
public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(@FloatRange(from = 0, to = 1) float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeCornerSize)) {
            return false;
        }
        RelativeCornerSize that = (RelativeCornerSize) o;
        return this.ratio == that.ratio;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {ratio});
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        // Only the height counts, not the width: ratio 0.5 on a 200×80 rectangle gives 40.
        return ratio * bounds.height();
    }
}
