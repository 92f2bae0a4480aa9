/*
 * Wrapper that delegates to another operation and passes the second argument on, reduced by a
 * fixed offset.
 */
package shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

/** Edge operation that uses an inner {@link ShapePathOperation} and offsets the interpolation. */
public final class OffsetEdgeOperation extends ShapePathOperation {

    public final ShapePathOperation operation;
    public final float offset;

    public OffsetEdgeOperation(@NonNull ShapePathOperation operation, float offset) {
        this.operation = operation;
        this.offset = offset;
    }

    @Override
    public final boolean isEdgeOperation() {
        // Delegating keeps a wrapped ArcEdgeOperation recognized as an edge operation, which the
        // base class's instanceof check would miss.
        return operation.isEdgeOperation();
    }

    @Override
    public final void addToPath(
            float radius, float interpolation, float angle, @NonNull ShapePath shapePath) {
        // Only the second argument changes: with offset 2, a value of 10 reaches the inner
        // operation as 8.
        operation.addToPath(radius, interpolation - offset, angle, shapePath);
    }
}
