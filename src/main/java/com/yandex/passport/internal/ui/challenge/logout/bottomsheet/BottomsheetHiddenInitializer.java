/*
 * A function applied to a LinearLayout that gives it full-width, content-height params from the
 * captured ItemLayout and hides it.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

public final class BottomsheetHiddenInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public BottomsheetHiddenInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        LinearLayout linearLayout = (LinearLayout) value;
        Intrinsics.checkNotNullParameter(linearLayout, "$this$invoke");
        linearLayout.setLayoutParams(container.generateLayoutParams(-1, -2));
        // 8 is View.GONE, so the layout takes up no space until something makes it visible again.
        linearLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
