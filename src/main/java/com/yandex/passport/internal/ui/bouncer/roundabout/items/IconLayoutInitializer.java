/*
 * Kotlin one-argument lambda that sizes and spaces an image view inside a given ItemLayout. It
 * uses the same values as the icon set up in AddAccountItem.createView: a square of
 * avatarSizeWithRing, a start margin of badgeSize, and 16dp at the end, top and bottom. It returns
 * Unit, so only its effect on the view matters.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import util.IntentFactory;
import app.util.convert.DensityUtils;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens;
import kotlin.Unit;
import layouts.ItemLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconLayoutInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public IconLayoutInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object item) {
        // The argument must be an ImageView; anything else throws ClassCastException here.
        View view = (ImageView) item;

        ViewGroup.LayoutParams defaultParams = container.generateLayoutParams(-2, -2);
        LinearLayout.LayoutParams iconParams
                = (LinearLayout.LayoutParams) defaultParams;
        RoundaboutDimens dimens = RoundaboutDimens.INSTANCE;
        iconParams.height = iconParams.width = RoundaboutDimens.avatarSizeWithRing;
        iconParams.setMarginStart(RoundaboutDimens.badgeSize);
        iconParams.setMarginEnd(DensityUtils.dpToPx(16));
        iconParams.topMargin = iconParams.bottomMargin = DensityUtils.dpToPx(16);

        view.setLayoutParams(defaultParams);
        return Unit.INSTANCE;
    }
}
