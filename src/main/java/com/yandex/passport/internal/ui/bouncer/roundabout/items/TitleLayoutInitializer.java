/*
 * Kotlin one-argument lambda that gives a text view layout params from a given ItemLayout, so the
 * view fills the row height, takes the horizontal space left over and keeps a 16dp end margin. It
 * returns Unit.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.convert.DensityUtils;
import kotlin.Unit;
import layouts.ItemLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TitleLayoutInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public TitleLayoutInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object item) {
        View view = (TextView) item;

        ViewGroup.LayoutParams defaultParams = container.generateLayoutParams(-2, -2);
        LinearLayout.LayoutParams titleParams
                = (LinearLayout.LayoutParams) defaultParams;
        titleParams.height = -1;
        // Width 0 with weight 1 lets the LinearLayout give this view all the width left after the
        // other children are measured.
        titleParams.width = 0;
        titleParams.weight = 1.0F;
        titleParams.setMarginEnd(DensityUtils.dpToPx(16));

        view.setLayoutParams(defaultParams);
        return Unit.INSTANCE;
    }
}
