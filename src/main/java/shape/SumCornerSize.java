/*
 * CornerSize that adds a constant delta to another CornerSize and clamps the result at zero;
 * nested sums are flattened when constructed, so each instance wraps one base that is not itself a
 * sum.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/**
 * A CornerSize that sums the current value of another CornerSize and a constant delta.
 *
 * <p>Multiple sums are condensed into a single instance.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SumCornerSize implements CornerSize {

    public final CornerSize base;
    public final float delta;

    public SumCornerSize(float delta, @NonNull CornerSize base) {
        // Unwraps chains: a sum of 2 over a sum of 3 over b becomes base b with delta 5, so equals
        // also treats differently nested chains with the same total as equal.
        while (base instanceof SumCornerSize) {
            delta += ((SumCornerSize) base).delta;
            base = ((SumCornerSize) base).base;
        }
        this.base = base;
        this.delta = delta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SumCornerSize)) {
            return false;
        }
        SumCornerSize that = (SumCornerSize) o;
        // Equality depends on the base's own equals, so the result is only as precise as that.
        return this.base.equals(that.base) && this.delta == that.delta;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {base, delta});
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        // Never below zero: base 4 with delta −6 gives 0, not −2.
        return Math.max(0f, base.getCornerSize(bounds) + delta);
    }
}
