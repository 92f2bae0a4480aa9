/*
 * Android Drawable that delegates drawing and opacity to a shape, resizing and centering the shape
 * to the drawable's bounds whenever they change. The intrinsic size fields default to -1, which
 * Drawable reports as having no intrinsic size.
 */
package ixraren;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArtDrawable<A extends ShapeCanvasOps> extends Drawable {

    @NonNull
    public final A shape;

    public int intrinsicWidth = -1;
    public int intrinsicHeight = -1;

    /**
     * The shape must be a PathShape, since it is cast to set visible; PathShape draws nothing
     * until visible is true.
     */
    public ArtDrawable(@NonNull A shape) {
        this.shape = shape;
        ((PathShape) shape).visible = true;
    }

    @Override
    public final void onBoundsChange(@NonNull Rect rect) {
        int width = rect.width();
        int height = rect.height();
        int left = rect.left;
        int centerX = (width / 2) + left;
        int top = rect.top;
        int centerY = (height / 2) + top;
        A target = this.shape;
        // Size is set before center because setCenter centers using the already updated size; e.g.
        // bounds (10,20,110,70) give size 100x50 and center (60,45), so the shape spans exactly
        // the bounds.
        target.setSize(width, height);
        target.setCenter(centerX, centerY);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        this.shape.draw(canvas);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.intrinsicHeight;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.intrinsicWidth;
    }

    @Override
    public final int getOpacity() {
        // The shape may draw with anti-aliasing or partial alpha, so report translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int alpha) {
        // Drawable alpha is 0..255, the shape expects 0..1
        this.shape.setOpacity(alpha / 255.0f);
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }
}
