/*
 * A function that sizes a TextView inside the captured ItemLayout as a full-width row 48dp tall,
 * with 24dp side and bottom margins.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

import app.util.convert.DensityUtils;

public final class BottomsheetTextInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public BottomsheetTextInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        TextView textView = (TextView) value;
        Intrinsics.checkNotNullParameter(textView, "$this$invoke");
        ViewGroup.LayoutParams params = container.generateLayoutParams(-2, -2);
        // Assumes the container generates LinearLayout params; any other type would throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        layoutParams.width = -1;
        layoutParams.height = DensityUtils.dpToPx(48);
        // Sets absolute left and right margins, unlike the divider, which uses start and end
        // margins. The chained assignment gives both sides the same 24dp in pixels.
        layoutParams.rightMargin = layoutParams.leftMargin = DensityUtils.dpToPx(24);
        layoutParams.bottomMargin = DensityUtils.dpToPx(24);
        textView.setLayoutParams(params);
        return Unit.INSTANCE;
    }
}
