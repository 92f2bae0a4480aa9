/*
 * Styles a view as error slab text: 14 sp size, the slab's primary text colour, the regular font
 * and 1 dp of extra line spacing.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.view.View;
import android.widget.TextView;

import com.yandex.passport.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.convert.DensityUtils;

import app.ui.helpers.ViewExtensionsKt;

public final class ErrorTextStyler<V extends View> {
    public final void applyErrorTextStyle(V view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The type bound only requires a View, but this cast needs a TextView. Any other view
        // throws ClassCastException.
        TextView textView = (TextView) view;
        textView.setTextSize(14.0f);
        ViewExtensionsKt.setTextColorRes(textView, R.color.passport_error_slab_text_primary);
        ViewExtensionsKt.setFontRes(textView, R.font.ya_regular);
        ViewExtensionsKt.setLineSpacingExtra(textView, DensityUtils.dpToPxExact(1));
    }
}
