package com.yandex.passport.internal.ui.common.web;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Inflates the layout resource it was given in the caller's context; the style arguments are not
 * used.
 */
public final class PrimaryLayoutFactory extends Lambda implements Function3 {
    public final int layoutId;

    public PrimaryLayoutFactory(int layoutId) {
        super(3);
        this.layoutId = layoutId;
    }

    @Override
    public final Object invoke(Object ctx, Object defStyleAttr, Object defStyleRes) {
        Context context = (Context) ctx;
        // Fails fast on a null context before inflating.
        Intrinsics.checkNotNullParameter(context, "ctx");
        // With a null parent and attachToRoot false, the view is returned unattached, and the
        // caller adds it.
        return LayoutInflater.from(context).inflate(this.layoutId, null, false);
    }
}
