/*
 * Builds a logo drawable that shows a themed icon followed by a text label on one line. The
 * constructor resolves the icon, sizes and font from resources and measures the text once. draw,
 * getIntrinsicWidth and getIntrinsicHeight then all work from those stored measurements. The map
 * holds a label string resource for each package name.
 */
package com.yandex.passport.internal.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.yandex.passport.R;
import com.yandex.passport.legacy.UiUtil;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogoUtils {
    /**
     * Keyed by package name. The value is a string resource id, not text, so it must be resolved
     * through a Context.
     */
    public static final Map<String, Integer> logoTextResources = MapsKt.mapOf(new Pair<>("ru.yandex.music", Integer.valueOf(R.string.passport_logo_text_music)));

    public static final class LogoDrawable extends Drawable {
        public final String text;

        public final Drawable icon;

        public final float iconSize;

        public final Paint textPaint;

        public final float spaceWidth;

        public final Rect textBounds;

        public LogoDrawable(Context context, String text) {
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
            // checkNotNull throws if neither the theme attribute nor the fallback yields a
            // drawable.
            Drawable themeDrawable = UiUtil.getThemeDrawable(context, context.getTheme(), R.attr.passportIcLogoYa, R.drawable.passport_icon_yandex_ru_big);
            Intrinsics.checkNotNull(themeDrawable);
            this.icon = themeDrawable;
            this.iconSize = context.getResources().getDimension(R.dimen.passport_logo_icon_size);
            Typeface font = ResourcesCompat.getFont(context, R.font.ya_medium);
            float dimension = context.getResources().getDimension(R.dimen.passport_text_size_logo);
            Resources.Theme theme = context.getTheme();
            int defaultColor = R.color.passport_black;
            // Reads a single theme attribute at index 0. The recycle in finally releases the
            // TypedArray even if reading throws.
            TypedArray obtainStyledAttributes = theme.obtainStyledAttributes(new int[]{16842806});
            int color;
            try {
                color = obtainStyledAttributes.getColor(0, defaultColor);
            } finally {
                obtainStyledAttributes.recycle();
            }
            Paint paint = new Paint();
            paint.setColor(color);
            paint.setTextSize(dimension);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTypeface(font);
            this.textPaint = paint;
            // Width of one space in this font, used as the gap between icon and text.
            this.spaceWidth = paint.measureText(" ");
            Rect rect = new Rect();
            this.textBounds = rect;
            // Only the horizontal extent of the measured bounds is kept. Top and bottom are
            // replaced by the font ascent and descent, so the height reflects the font's line
            // rather than the glyphs in this particular text.
            paint.getTextBounds(text, 0, text.length(), rect);
            rect.top = (int) paint.ascent();
            rect.bottom = (int) paint.descent();
        }

        @Override
        public final void draw(Canvas canvas) {
            Intrinsics.checkNotNullParameter(canvas, "canvas");
            // The icon is drawn as an iconSize square at the origin.
            this.icon.setBounds(0, 0, (int) this.iconSize, (int) this.iconSize);
            this.icon.draw(canvas);
            // Moves past the icon and one space, then down by half the height difference so the
            // text line is centred on the icon. drawText takes the baseline as y, so the text is
            // placed at -top, since ascent is negative. Example: iconSize 48, ascent -30 and
            // descent 8 give a height of 38, a shift of 5 and a baseline at 35.
            canvas.translate(this.iconSize + this.spaceWidth, (this.iconSize - ((float) this.textBounds.height())) / 2.0f);
            canvas.drawText(this.text, 0.0f, (float) (-this.textBounds.top), this.textPaint);
        }

        @Override
        public final int getIntrinsicHeight() {
            // The taller of the icon and the text line.
            return Math.max((int) this.iconSize, this.textBounds.height());
        }

        @Override
        public final int getIntrinsicWidth() {
            // Icon plus text plus two spaces: one gap between them and one spare after the text.
            return (int) (2 * this.spaceWidth + ((float) this.textBounds.width()) + this.iconSize);
        }

        @Override
        public final int getOpacity() {
            return -3;
        }

        @Override
        public final void setAlpha(int alpha) {
            // Only the text paint takes the alpha; the icon is drawn unchanged.
            this.textPaint.setAlpha(alpha);
        }

        @Override
        public final void setColorFilter(ColorFilter colorFilter) {
            // As with alpha, the colour filter reaches the text only and not the icon.
            this.textPaint.setColorFilter(colorFilter);
        }
    }
}
