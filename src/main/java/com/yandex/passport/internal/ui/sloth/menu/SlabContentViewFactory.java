/*
 * A three-argument function object that returns the wrapped binding's root view, discarding its
 * two numeric arguments and only null-checking the context.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlabContentViewFactory extends Lambda implements Function3 {
    public final layout.LayoutUi binding;

    public SlabContentViewFactory(layout.LayoutUi binding) {
        super(3);
        this.binding = binding;
    }

    /**
     * Non-numeric second or third arguments throw ClassCastException from the casts; a null
     * context throws before the binding is touched.
     */
    @Override
    public final Object invoke(Object ctx, Object obj, Object obj2) {
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter((Context) ctx, "ctx");
        return binding.getRoot();
    }
}
