/*
 * Gives a FancyProgressBar a fixed size of 50 by 50 dp inside an ItemLayout. It uses layout
 * parameters generated by that container and overwrites their size.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

import app.util.convert.DensityUtils;

public final class ProgressBarLayoutInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    @Override
    public final Object invoke(Object obj) {
        FancyProgressBar v = (FancyProgressBar) obj;
        Intrinsics.checkNotNullParameter(v, "$this$invoke");
        // The wrap/wrap sizes passed here are replaced right after. The cast throws unless the
        // container yields LinearLayout.LayoutParams.
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = this.container.generateLayoutParams(-2, -2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        // Width and height are converted from the same 50 dp, so the bar stays square at any
        // density.
        layoutParams.width = DensityUtils.dpToPx(50);
        layoutParams.height = DensityUtils.dpToPx(50);
        v.setLayoutParams(layoutParamsGenerateLayoutParams);
        return Unit.INSTANCE;
    }

    public ProgressBarLayoutInitializer(ItemLayout itemLayout) {
        super(1);
        this.container = itemLayout;
    }
}
