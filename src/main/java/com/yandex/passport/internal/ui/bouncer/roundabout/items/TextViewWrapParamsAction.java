/*
 * Gives a TextView inside an ItemLayout layout params that wrap its width and fill its parent's
 * height.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import layouts.ItemLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextViewWrapParamsAction extends Lambda implements Function1 {
    public final ItemLayout parent;

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        Intrinsics.h(textView, "$this$invoke");
        ViewGroup.LayoutParams layoutParams2 = this.parent.generateLayoutParams(-2, -2);
        // The cast requires ItemLayout to return LinearLayout params. Any other type throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layoutParams2;
        // The height requested as -2 is overwritten with -1 (MATCH_PARENT). The width stays -2
        // (WRAP_CONTENT).
        layoutParams.width = -2;
        layoutParams.height = -1;

        textView.setLayoutParams(layoutParams2);
        return Unit.INSTANCE;
    }
    public TextViewWrapParamsAction(ItemLayout itemLayout) {
        super(1);
        this.parent = itemLayout;
    }
}
