/*
 * Sizes a FancyProgressBar inside itemLayout. invoke obtains fresh params from itemLayout and
 * overwrites both width and height with the same DensityUtils.dpToPx(50) value. The bar is
 * therefore square, and its size no longer follows its content.
 */
package com.yandex.passport.sloth.ui;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.ItemLayout;
import app.util.convert.DensityUtils;

public final class FancyProgressBarLayout extends Lambda implements Function1 {

    public final ItemLayout itemLayout;

    public FancyProgressBarLayout(ItemLayout itemLayout) {
        super(1);
        this.itemLayout = itemLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        FancyProgressBar fancyProgressBar = (FancyProgressBar) obj;
        Intrinsics.checkNotNullParameter(fancyProgressBar, "$this$invoke");
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = this.itemLayout.generateLayoutParams(-2, -2);
        // This is the same object as the generated params, so the writes below land on what is set
        // on the bar. A params object that is not LinearLayout.LayoutParams throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        layoutParams.width = DensityUtils.dpToPx(50);
        layoutParams.height = DensityUtils.dpToPx(50);
        fancyProgressBar.setLayoutParams(layoutParamsGenerateLayoutParams);
        return Unit.INSTANCE;
    }
}
