/*
 * A three-argument function object that ignores its two numeric arguments and returns the root
 * view of the wrapped binding; the context is only null-checked.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlabBackgroundViewFactory extends Lambda implements Function3 {

    public final layout.LayoutUi binding;

    public SlabBackgroundViewFactory(layout.LayoutUi binding) {
        super(3);
        this.binding = binding;
    }

    /**
     * The Number casts make any non-numeric second or third argument fail with ClassCastException;
     * a null context throws before the root is read.
     */
    @Override
    public final Object invoke(Object ctx, Object obj, Object obj2) {
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter((Context) ctx, "ctx");
        return binding.getRoot();
    }
}
