/*
 * Sizes an ImageView inside itemLayout. invoke starts from params generated with -2, -2
 * (WRAP_CONTENT both ways), then widens the image to -1 (MATCH_PARENT) and keeps its height
 * wrapping the content.
 */
package com.yandex.passport.sloth.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import layouts.ItemLayout;

public final class ImageViewLayout extends Lambda implements Function1 {

    public final ItemLayout itemLayout;

    public ImageViewLayout(ItemLayout itemLayout) {
        super(1);
        this.itemLayout = itemLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageView imageView = (ImageView) obj;
        Intrinsics.checkNotNullParameter(imageView, "$this$invoke");
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = this.itemLayout.generateLayoutParams(-2, -2);
        // The cast requires itemLayout to return LinearLayout.LayoutParams. Because it aliases the
        // generated object, the edits reach the params applied to the view.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        layoutParams.width = -1;
        layoutParams.height = -2;
        imageView.setLayoutParams(layoutParamsGenerateLayoutParams);
        return Unit.INSTANCE;
    }
}
