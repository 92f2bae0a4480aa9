/*
 * A function applied to a LinearLayout that sizes it inside the captured ItemLayout to full width
 * and content height, the same as the container initializer does.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layouts.ItemLayout;

public final class BottomsheetContentInitializer extends Lambda implements Function1 {
    public final ItemLayout container;

    public BottomsheetContentInitializer(ItemLayout container) {
        super(1);
        this.container = container;
    }

    @Override
    public final Object invoke(Object value) {
        LinearLayout linearLayout = (LinearLayout) value;
        Intrinsics.checkNotNullParameter(linearLayout, "$this$invoke");
        linearLayout.setLayoutParams(container.generateLayoutParams(-1, -2));
        // Returns Unit.INSTANCE because Function1 must return a value, even though the work is a
        // side effect.
        return Unit.INSTANCE;
    }
}
