package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Represents a single operation in defining a {@link ShapePath}'s outline. */
public class ShapePathOperation {

    /** Whether this operation (or the one it wraps) is an {@link ArcEdgeOperation}. */
    public boolean isEdgeOperation() {
        // Checks the runtime class, so wrappers override this to report what they wrap.
        return this instanceof ArcEdgeOperation;
    }

    /**
     * Adds this operation's path to the given {@code shapePath}; by default a straight line along
     * the x axis to {@code percent}.
     */
    public void addToPath(
            float percent, float interpolation, float angle, @NonNull ShapePath shapePath) {
        // Only percent is used; interpolation and angle are ignored.
        shapePath.lineTo(percent, 0.0f);
    }
}
