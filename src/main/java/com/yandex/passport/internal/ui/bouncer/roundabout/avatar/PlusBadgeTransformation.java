/*
 * Image transformation that crops an avatar to a circle the size of the avatar. When hasPlus is
 * set, it shrinks that circle and surrounds it with a gradient ring. The constructor derives the
 * output size, ring stroke and gap from dp, plus a cache key from the class name and the flag.
 * transform() first paints an opaque circle as a mask, then draws the scaled avatar with SRC_IN so
 * only the masked pixels remain, and finally strokes the ring on top. Equality depends only on
 * hasPlus.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.avatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;

import app.util.convert.DensityUtils;

import com.yandex.passport.common.ui.Colour;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import m9.r_2;

import z9.k_2;

public final class PlusBadgeTransformation implements r.a_2
{
    /**
     * Class name, then "-hasPlus=" and the flag, so there are exactly two possible keys, one per
     * flag value.
     */
    public final String cacheKey;
    /**
     * Width of the transparent band between the cropped avatar and the ring.
     */
    public final int gapWidth;
    public final boolean hasPlus;
    /**
     * Output edge in pixels, equal to the 44dp avatar size.
     */
    public final int size;
    public final int strokeWidth;
    
    public PlusBadgeTransformation(final boolean hasPlus) {
        this.hasPlus = hasPlus;
        final StringBuilder sb = new StringBuilder();
        sb.append((Object)PlusBadgeTransformation.class.getName());
        sb.append("-hasPlus=");
        sb.append(hasPlus);
        this.cacheKey = sb.toString();
        final RoundaboutDimens instance = RoundaboutDimens.INSTANCE;
        this.size = RoundaboutDimens.avatarSize;
        this.strokeWidth = DensityUtils.dpToPx(2);
        this.gapWidth = DensityUtils.dpToPx(2);
    }
    
    @Override
    public String a() {
        return this.cacheKey;
    }
    
    public boolean equals(final Object o) {
        return o instanceof PlusBadgeTransformation && this.hasPlus == ((PlusBadgeTransformation)o).hasPlus;
    }
    
    @Override
    public int hashCode() {
        // Constant across instances, so equals alone separates the two flag values.
        return PlusBadgeTransformation.class.hashCode();
    }
    
    @Override
    public Object transform(final Bitmap bitmap) {
        final int size = this.size;
        k_2.h((Object)bitmap, "<this>");
        Bitmap.Config config;
        if ((config = bitmap.getConfig()) == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        final Bitmap result = Bitmap.createBitmap(size, size, config);
        k_2.g(result, "createBitmap(width, height, config)");
        final Canvas canvas = new Canvas(result);
        // This one paint serves first as the opaque mask, then, with SRC_IN set, for drawing the
        // avatar.
        final Paint paint = new Paint(3);
        final float half = (float)this.size / 2.0f;
        // Leave room for the ring when the user has Plus
        final float innerRadius = this.hasPlus ? (half - (float)(this.gapWidth + this.strokeWidth)) : half;
        // At density 2, size 88 gives half 44. With a 4 px stroke and a 4 px gap, the avatar
        // circle has radius 36.
        canvas.drawCircle(half, half, innerRadius, (Paint)paint);
        // SRC_IN keeps source pixels only where the destination already has alpha, so the avatar
        // shows only inside the circle just drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        final int fullSize = this.size;
        // A null source rect takes the whole input and scales it to the full square, and the mask
        // then crops it.
        canvas.drawBitmap(bitmap, (Rect)null, new Rect(0, 0, fullSize, fullSize), (Paint)paint);
        if (this.hasPlus) {
            final Canvas ringCanvas = new Canvas(result);
            // Anti-aliased, stroke-only paint for the ring.
            final Paint ringPaint = new Paint(1);
            ringPaint.setStyle(Paint.Style.STROKE);
            ringPaint.setStrokeWidth((float)this.strokeWidth);
            // Both ends of the diagonal gradient line are given in dp, so the gradient scales with
            // density together with the ring.
            final PointF start = new PointF(DensityUtils.dpToPxFloat(1), DensityUtils.dpToPxFloat(6));
            final PointF end = new PointF(DensityUtils.dpToPxFloat(43), DensityUtils.dpToPxFloat(38));
            Shader.TileMode tileMode;
            final Pair[] stops = new Pair[] { new Pair<>(0.0364583f, new Colour(Color.parseColor("#FF48CCE0"))), new Pair<>(0.328125f, new Colour(Color.parseColor("#FF505ADD"))), new Pair<>(0.640625f, new Colour(Color.parseColor("#FFBE40C0"))), new Pair<>(0.958333f, new Colour(Color.parseColor("#FFFBA82B"))) };
            tileMode = Shader.TileMode.CLAMP;
            final float x = start.x;
            final float y = start.y;
            final float x2 = end.x;
            final float y2 = end.y;
            // Colours and positions are read from the same list in the same order, which keeps
            // each colour paired with its stop position.
            final Iterable iterable = SlothCommands.asList(stops);
            k_2.h(tileMode, "tileMode");
            final ArrayList<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator colorIterator = iterable.iterator();
            while (colorIterator.hasNext()) {
                colors.add(Integer.valueOf(((Colour)((Pair)colorIterator.next()).getSecond()).value));
            }
            final int[] colorArray = r_2.a1(colors);
            final ArrayList<Float> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator positionIterator = iterable.iterator();
            while (positionIterator.hasNext()) {
                positions.add(Float.valueOf(((Number)((Pair)positionIterator.next()).getFirst()).floatValue()));
            }
            // CLAMP repeats the end colours beyond the two gradient points.
            ringPaint.setShader((Shader)new LinearGradient(x, y, x2, y2, colorArray, r_2.Z0(positions), tileMode));
            final float radius = (float)this.size / 2.0f;
            // The stroke is centred on the path, so shrinking the radius by half the stroke keeps
            // the ring inside the bitmap. With radius 44 and a 4 px stroke, the path sits at 42
            // and the ring covers 40 to 44, leaving the 4 px gap down to the avatar at 36.
            ringCanvas.drawCircle(radius, radius, radius - (float)this.strokeWidth / 2.0f, (Paint)ringPaint);
        }
        return result;
    }
}
