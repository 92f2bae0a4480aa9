/*
 * Draws an Android Path stretched to a target rectangle, with optional trimming, rotation,
 * translation and alpha. The source path is never modified: on draw, when size or center has
 * changed, a matrix maps the path's square bounds (or the explicit bounds) onto scaledBounds and
 * writes the result into drawPath, from which trimmedPath is cut. setSize and setCenter only
 * update scaledBounds and mark the path dirty, so geometry work happens lazily in draw, once per
 * change.
 */
package ixraren;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.sloth.command.i_2;

public class PathShape implements ShapeCanvasOps {

    /**
     * Bounds of sourcePath grown to a square around their center; the default mapping source.
     */
    @NonNull
    public final RectF originalBounds;

    /**
     * Target rectangle in drawable coordinates, kept centered on center unless center is the
     * origin.
     */
    @NonNull
    public final RectF scaledBounds;

    @NonNull
    public final RectF renderBounds;

    @NonNull
    public final PointF center;

    @NonNull
    public final PointF translation;

    @NonNull
    public final Matrix matrix;
    /**
     * Degrees, applied around center at draw time without touching the cached paths.
     */
    public float rotation;

    @NonNull
    public final Path sourcePath;

    @NonNull
    public final Path drawPath;

    /**
     * When set, replaces originalBounds as the mapping source, so exactly this rectangle fills
     * scaledBounds.
     */
    @Nullable
    public RectF bounds;

    @NonNull
    public Paint paint;

    /**
     * Fractions of the path length; trimOffset shifts both and wraps past 1.
     */
    public float trimStart;
    public float trimEnd;
    public float trimOffset;
    @NonNull
    public final Path trimmedPath;
    @Nullable
    public PathMeasure pathMeasure;
    /**
     * Set when only trim values changed, so draw rebuilds trimmedPath without re-mapping.
     */
    public boolean measureDirty;

    /**
     * False by default, so draw does nothing until a caller such as ArtDrawable sets it.
     */
    public boolean visible;

    public boolean pathDirty;

    public PathShape(@NonNull Path path) {
        this.originalBounds = new RectF();
        this.scaledBounds = new RectF();
        this.renderBounds = new RectF();
        this.center = new PointF(0.0f, 0.0f);
        this.translation = new PointF(0.0f, 0.0f);
        this.matrix = new Matrix();
        this.rotation = 0.0f;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.trimStart = 0.0f;
        this.trimEnd = 1.0f;
        this.trimOffset = 0.0f;
        this.sourcePath = path;
        this.drawPath = new Path(path);
        this.trimmedPath = new Path(path);
        computeBounds();
        // Starting with the target equal to the source bounds gives an identity mapping until
        // resized.
        this.scaledBounds.set(this.originalBounds);
    }

    @Override
    public final void setCenter(int centerX, int centerY) {
        PointF pointF = this.center;
        float x = centerX;
        float y = centerY;
        pointF.set(x, y);
        float width = this.scaledBounds.width();
        float height = this.scaledBounds.height();
        // At the origin the rectangle is anchored at its top-left corner instead of centered; e.g.
        // a 100x50 target with center (60,45) becomes (10,20,110,70), but center (0,0) gives
        // (0,0,100,50).
        if (pointF.equals(0.0f, 0.0f)) {
            this.scaledBounds.set(0.0f, 0.0f, width, height);
        } else {
            float halfWidth = width / 2.0f;
            float halfHeight = height / 2.0f;
            this.scaledBounds.set(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        }
        this.pathDirty = true;
    }

    @Override
    public final void setSize(float width, float height) {
        if (i_2.D(this.scaledBounds.width(), width) && i_2.D(this.scaledBounds.height(), height)) {
            return;
        }
        PointF pointF = this.center;
        if (pointF.equals(0.0f, 0.0f)) {
            this.scaledBounds.set(0.0f, 0.0f, width, height);
        } else {
            // Keeps the current center fixed while changing the extent.
            RectF rect = this.scaledBounds;
            float cx = pointF.x;
            float halfWidth = width / 2.0f;
            float cy = pointF.y;
            float halfHeight = height / 2.0f;
            rect.set(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight);
        }
        this.pathDirty = true;
    }

    @Override
    public final void setOpacity(@FloatRange(from = 0.0d, to = 1.0d) float opacity) {
        // Clamped to 0..1 and rounded, e.g. 0.5 becomes alpha 128 (127.5 rounded).
        if (opacity > 1.0f) {
            opacity = 1.0f;
        } else if (opacity < 0.0f) {
            opacity = 0.0f;
        }
        this.paint.setAlpha(Math.round(opacity * 255.0f));
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        if (this.visible) {
            if (this.pathDirty) {
                this.matrix.reset();
                RectF srcBounds = this.bounds;
                if (srcBounds == null) {
                    srcBounds = this.originalBounds;
                }
                // FILL stretches each axis independently, so a non-square target distorts the
                // square source bounds.
                this.matrix.setRectToRect(srcBounds, this.scaledBounds, Matrix.ScaleToFit.FILL);
                this.sourcePath.transform(this.matrix, this.drawPath);
                updateTrimPath();
                this.renderBounds.set(this.scaledBounds);
                Shader shader = this.paint.getShader();
                if (shader != null) {
                    // Keeps any shader aligned with the mapped path.
                    shader.setLocalMatrix(this.matrix);
                }
            } else if (this.measureDirty) {
                updateTrimPath();
            }
            this.pathDirty = false;
            this.measureDirty = false;
            boolean translated = !this.translation.equals(0.0f, 0.0f);
            boolean rotated = !i_2.D(this.rotation, 0.0f);
            boolean transformed = rotated || translated;
            // Canvas state is saved only when a translation or rotation must be undone afterwards.
            if (transformed) {
                canvas.save();
            }
            if (translated) {
                PointF pointF = this.translation;
                canvas.translate(pointF.x, pointF.y);
            }
            if (rotated) {
                canvas.rotate(this.rotation, this.center.x, this.center.y);
            }
            canvas.drawPath((this.trimStart != 0.0f || this.trimEnd != 1.0f) ? this.trimmedPath : this.drawPath, this.paint);
            if (transformed) {
                canvas.restore();
            }
        }
    }

    /** Computes the path bounds and expands them to a square around the same center. */
    public final void computeBounds() {
        this.sourcePath.computeBounds(this.originalBounds, true);
        float width = this.originalBounds.width();
        float height = this.originalBounds.height();
        if (width > height) {
            // E.g. bounds 100x40 are inset by -30 vertically to 100x100 with the same center.
            this.originalBounds.inset(0.0f, -((width - height) / 2.0f));
        } else if (width < height) {
            this.originalBounds.inset(-((height - width) / 2.0f), 0.0f);
        }
    }

    public final void setColor(@ColorInt int color) {
        this.paint.setColor(color);
    }

    /** Rebuilds the trimmed path from the trim fractions, wrapping around the path end when needed. */
    public final void updateTrimPath() {
        float offset = this.trimOffset;
        if ((this.trimStart != 0.0f || this.trimEnd != 1.0f ? 1 : 0) != 0) {
            // E.g. start 0.6, end 0.9 and offset 0.3 on a path 200 long give fractions 0.9 and
            // 0.2, so startDistance 180 exceeds endDistance 40 and the path is cut as 180..200
            // plus 0..40.
            float startFraction = (this.trimStart + offset) % 1.0f;
            float endFraction = (this.trimEnd + offset) % 1.0f;
            if (this.pathMeasure == null) {
                this.pathMeasure = new PathMeasure();
            }
            this.pathMeasure.setPath(this.drawPath, false);
            float length = this.pathMeasure.getLength();
            float startDistance = startFraction * length;
            float endDistance = endFraction * length;
            this.trimmedPath.reset();
            if (startDistance > endDistance) {
                this.pathMeasure.getSegment(startDistance, length, this.trimmedPath, true);
                this.pathMeasure.getSegment(0.0f, endDistance, this.trimmedPath, true);
            } else {
                this.pathMeasure.getSegment(startDistance, endDistance, this.trimmedPath, true);
            }
            this.trimmedPath.rLineTo(0.0f, 0.0f);
        }
    }
}
