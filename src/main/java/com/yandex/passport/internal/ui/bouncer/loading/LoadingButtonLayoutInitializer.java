/*
 * Makes a Button on the loading screen span its ItemLayout container's width and wrap its height,
 * via parameters the container generates.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

public final class LoadingButtonLayoutInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public LoadingButtonLayoutInitializer(ItemLayout itemLayout) {
        super(1);
        this.container = itemLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        Button v = (Button) obj;
        Intrinsics.checkNotNullParameter(v, "$this$invoke");
        // The requested wrap/wrap sizes are replaced below. The cast requires
        // LinearLayout.LayoutParams from the container.
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = this.container.generateLayoutParams(-2, -2);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        layoutParams.width = -1;
        layoutParams.height = -2;
        v.setLayoutParams(layoutParamsGenerateLayoutParams);
        return Unit.INSTANCE;
    }
}
