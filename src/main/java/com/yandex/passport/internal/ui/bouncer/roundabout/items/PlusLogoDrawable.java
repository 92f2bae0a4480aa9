/*
 * Draws a badge: a rounded rectangle filled with a three-stop radial gradient, with a vector Plus
 * logo drawn in its left square. The constructor builds both pieces once. It runs
 * PlusLogoPathInitializer on an ArtDrawableBuilder to get the logo's path shape and intrinsic
 * size, then creates a Paint whose shader spans the given width. draw paints the background first
 * and then places and draws the logo over it, with all geometry taken from the constructor's width
 * and height.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.util.convert.DensityUtils;
import ixraren.ArtDrawable;
import ixraren.ArtDrawableBuilder;
import ixraren.ArtDrawableConfig;
import ixraren.ArtDrawableLambda;
import ixraren.PathShape;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.Colour;
import com.yandex.passport.sloth.command.SlothCommands;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusLogoDrawable extends Drawable {
    public final ArtDrawable<PathShape> icon;
    public final Context context;
    public final Paint paint;
    public final int width;
    public final int height;

    public PlusLogoDrawable(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;

        // Builds the path drawable of the logo from the initializer
        ArtDrawableLambda lambda = new ArtDrawableLambda(PlusLogoPathInitializer.INSTANCE);
        ArtDrawableBuilder builder = new ArtDrawableBuilder(context);
        lambda.invoke(builder);
        PathShape artist = builder.shape;
        // The initializer must set a shape on the builder; without one, construction fails with
        // IllegalStateException.
        if (artist == null) {
            throw new IllegalStateException("No artist provided");
        }
        ArtDrawable<PathShape> drawable = new ArtDrawable<>(artist);
        int size = builder.size;
        // A size above -1 means a square size was set, and it wins over the separate width and
        // height.
        if (size > -1) {
            drawable.intrinsicWidth = size;
            drawable.intrinsicHeight = size;
        } else {
            drawable.intrinsicWidth = builder.width;
            drawable.intrinsicHeight = builder.height;
        }
        icon = drawable;

        final Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The gradient centre sits at the top-right corner (width, 0), so colour spreads from that
        // corner toward the lower left.
        final PointF center = new PointF(width, 0);
        Iterable<Pair<Float, Colour>> stops = SlothCommands.asList(
            new Pair<>(0.0f, new Colour(context.getColor(R.color.passport_roundabout_plus_gradient1))),
            new Pair<>(0.58f, new Colour(context.getColor(R.color.passport_roundabout_plus_gradient2))),
            new Pair<>(1.0f, new Colour(context.getColor(R.color.passport_roundabout_plus_gradient3)))
        );
        // Colours and positions are unpacked in the same order, so index i of both arrays
        // describes one stop, and their lengths match as RadialGradient requires.
        ArrayList<Integer> colors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stops, 10));
        for (Pair<Float, Colour> stop : stops) {
            colors.add(Integer.valueOf(stop.getSecond().value));
        }
        int[] colorArray = CollectionsKt.toIntArray(colors);
        ArrayList<Float> positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stops, 10));
        for (Pair<Float, Colour> stop : stops) {
            positions.add(Float.valueOf(stop.getFirst().floatValue()));
        }
        float[] positionArray = CollectionsKt.toFloatArray(positions);
        // The radius is width*1.0172. For example, width 100 gives 101.72; with height 40 the
        // bottom-left corner lies about 107.7 away, beyond the radius, so CLAMP fills it with the
        // last stop colour.
        p.setShader(new RadialGradient(
            center.x,
            center.y,
            width * 1.0172f,
            colorArray,
            positionArray,
            Shader.TileMode.CLAMP
        ));
        paint = p;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Both corner radii are 100dp, converted at draw time through DensityUtils, and the
        // rectangle uses the constructor's width and height rather than getBounds().
        canvas.drawRoundRect(0, 0, width, height, DensityUtils.dpToPxFloat(100), DensityUtils.dpToPxFloat(100), paint);

        // Icon bounds are reset on every draw as a square inset by 6dp whose side is height minus
        // 12dp. For example, height 48px at density 1 gives 6..42, a 36px logo.
        icon.setBounds(
            DensityUtils.dpToPx(6),
            DensityUtils.dpToPx(6),
            height - DensityUtils.dpToPx(6),
            height - DensityUtils.dpToPx(6)
        );
        icon.draw(canvas);
    }

    @Override
    public void setAlpha(int i) { }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { }

    @Override
    public int getOpacity() {
        return 597;
    }

    /**
     * Configures the logo path with a 10 by 11 unit viewport, path data from a string resource and
     * a colour resource. super(1) declares an arity of one.
     */
    public static final class PlusLogoPathInitializer extends Lambda<Unit> implements Function1<ArtDrawableConfig, Unit> {
        public static final PlusLogoPathInitializer INSTANCE = new PlusLogoPathInitializer();

        public PlusLogoPathInitializer() {
            super(1);
        }

        @Override
        public Unit invoke(ArtDrawableConfig pathDrawable) {
            ArtDrawableConfig receiver = pathDrawable;
            Intrinsics.checkNotNullParameter(receiver, "$this$pathDrawable");
            Number number = 10.0F;
            // Bounds are created lazily and then reused, so the second block keeps left and right
            // while it sets top and bottom.
            if (receiver.bounds == null) {
                receiver.bounds = new RectF();
            }
            RectF rectF = receiver.bounds;
            if (rectF != null && number != null) {
                float ratio = number.floatValue();
                rectF.left = 0.0F;
                rectF.right = ratio;
            }
            Number number3 = 11.0F;
            if (receiver.bounds == null) {
                receiver.bounds = new RectF();
            }
            RectF rectF2 = receiver.bounds;
            if (rectF2 != null && number3 != null) {
                float floatValue = number3.floatValue();
                rectF2.top = 0.0F;
                rectF2.bottom = floatValue;
            }
            Context it = receiver.context;
            int intForAttr = R.string.passport_path_plus_logo;
            String string = it.getResources().getString(intForAttr);
            Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(value)");
            receiver.pathData = string;
            receiver.colorRes = R.color.passport_roundabout_plus_logo;
            return Unit.INSTANCE;
        }
    }
}
