/*
 * Applies the shared label look: 16sp text, primary logout color, regular font, 1dp extra line
 * spacing converted to pixels, and vertical centering.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.yandex.passport.R;

import app.util.convert.DensityUtils;
import app.ui.helpers.ViewExtensionsKt;

public final class ItemTextStyler<V extends View> {
    public final void applyStyle(V v) {
        // Non-TextView arguments throw ClassCastException despite the View bound.
        TextView r = (TextView) v;
        r.setTextSize(16f);
        ViewExtensionsKt.setTextColorRes(r, R.color.passport_logout_primary);
        ViewExtensionsKt.setFontRes(r, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(r, DensityUtils.dpToPxFloat(1));
        r.setGravity(Gravity.CENTER_VERTICAL);
    }
}
