/*
 * A function that turns a View into a thin horizontal divider inside the captured ItemLayout and
 * starts it hidden.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import helpers.ViewHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

import app.util.convert.DensityUtils;

public final class BottomsheetDividerInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public BottomsheetDividerInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        View view = (View) value;
        Intrinsics.checkNotNullParameter(view, "$this$invoke");
        ViewGroup.LayoutParams params = container.generateLayoutParams(-2, -2);
        // The cast assumes the container generates LinearLayout params, and any other type would
        // throw ClassCastException. The wrap-content values from generation are overwritten below.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        layoutParams.width = -1;
        // The divider is 1dp tall and full width, with 4dp above it, 84dp at the start and 24dp at
        // the end. dpToPx converts each value to pixels for the current density.
        layoutParams.height = DensityUtils.dpToPx(1);
        ViewHelpers.setMarginTop(layoutParams, DensityUtils.dpToPx(4));
        layoutParams.setMarginStart(DensityUtils.dpToPx(84));
        layoutParams.setMarginEnd(DensityUtils.dpToPx(24));
        view.setLayoutParams(params);
        view.setVisibility(8);
        return Unit.INSTANCE;
    }
}
