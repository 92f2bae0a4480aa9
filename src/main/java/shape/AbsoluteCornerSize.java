/*
 * CornerSize whose result is a fixed size, whatever the bounds; two instances are equal when their
 * sizes compare equal with ==.
 */
package shape;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A CornerSize defined by an absolute size that does not change with a shape's bounds. */
public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbsoluteCornerSize)) {
            return false;
        }
        AbsoluteCornerSize that = (AbsoluteCornerSize) o;
        return this.size == that.size;
    }

    @Override
    public final int hashCode() {
        // With one element, Arrays.hashCode gives 31 + Float.hashCode(size).
        return Arrays.hashCode(new Object[] {size});
    }

    @Override
    public final float getCornerSize(@NonNull RectF bounds) {
        // Bounds are ignored: size 8 gives 8 for any rectangle.
        return size;
    }
}
