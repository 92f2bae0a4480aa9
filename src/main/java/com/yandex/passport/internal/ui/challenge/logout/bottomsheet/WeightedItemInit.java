/*
 * Sets a row child's layout parameters so it fills the horizontal space its LinearLayout row has
 * left, returning Unit as a Kotlin one-argument function.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.convert.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import layouts.ItemLayout;

public final class WeightedItemInit extends Lambda implements Function1 {
    public final ItemLayout $this_createItemRow;

    public WeightedItemInit(ItemLayout itemLayout) {
        super(1);
        this.$this_createItemRow = itemLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ItemLayout item_layout = this.$this_createItemRow;
        ViewGroup.LayoutParams generateLayoutParams = item_layout.generateLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams WEIGHT = (LinearLayout.LayoutParams) generateLayoutParams;
        WEIGHT.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Zero width plus weight 1 gives this view all the leftover width. In createItemRow that
        // is the row width minus 48dp of padding, the 44dp icon and the 16dp start margin.
        WEIGHT.width = 0;
        WEIGHT.weight = 1.0F;
        WEIGHT.setMarginStart(DensityUtils.dpToPx(16));
        view.setLayoutParams(generateLayoutParams);
        return Unit.INSTANCE;
    }
}
