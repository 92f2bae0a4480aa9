/*
 * Draws an ImageSpan's drawable centred vertically in the line box given by top and bottom, not on
 * the baseline. The canvas is translated only for the draw and restored afterwards.
 */
package com.yandex.passport.internal.ui.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        canvas.save();
        // With top 0, bottom 40 and a drawable 20 high, the shift is 20 - 10 = 10. Both halves use
        // integer division, so odd sizes round down.
        canvas.translate(x, (float) ((bottom + top) / 2 - (getDrawable().getBounds().height() / 2)));
        getDrawable().draw(canvas);
        canvas.restore();
    }
}
