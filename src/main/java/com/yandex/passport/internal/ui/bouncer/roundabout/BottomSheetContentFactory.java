/*
 * Presents one existing view as a three-argument view factory that returns the same contentView on
 * every call.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BottomSheetContentFactory extends Lambda implements Function3 {
    public final View contentView;

    @Override
    public final Object invoke(Object context, Object defStyleAttr, Object defStyleRes) {
        // The context must be non-null. Both style values are only unboxed, so each must be a
        // Number, but neither affects the result.
        Context ctx = (Context) context;
        ((Number) defStyleAttr).intValue();
        ((Number) defStyleRes).intValue();
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // The same instance comes back on every call, so it can sit in only one parent at a time.
        return contentView;
    }

    public BottomSheetContentFactory(View contentView) {
        super(3);
        this.contentView = contentView;
    }
}
