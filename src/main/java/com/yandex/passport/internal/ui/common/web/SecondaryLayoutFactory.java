package com.yandex.passport.internal.ui.common.web;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the layout resource it was given; a non-zero style resource is applied as the theme of
 * the inflated views.
 */
public final class SecondaryLayoutFactory extends Lambda implements Function3 {
    public final int layoutId;

    public SecondaryLayoutFactory(int layoutId) {
        super(3);
        this.layoutId = layoutId;
    }

    @Override
    public final Object invoke(Object ctx, Object defStyleAttr, Object defStyleRes) {
        Context context = (Context) ctx;
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The third argument must be a Number, or the cast throws ClassCastException.
        int style = ((Number) defStyleRes).intValue();
        // A style of 0 means none, so the caller's context is used as is.
        Context themed = style != 0 ? new ContextThemeWrapper(context, style) : context;
        // Returned unattached, with no parent to take layout params from.
        return LayoutInflater.from(themed).inflate(this.layoutId, null, false);
    }
}
