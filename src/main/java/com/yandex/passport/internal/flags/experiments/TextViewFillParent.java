/*
 * Gives a TextView layout params from the overlay layout that fill the parent in both directions.
 * Unlike the EditText variant, it leaves the view's visibility as it is.
 */
package com.yandex.passport.internal.flags.experiments;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TextViewFillParent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final layouts.OverlayFrameLayout parent;

    public TextViewFillParent(layouts.OverlayFrameLayout overlayFrameLayout) {
        super(1);
        this.parent = overlayFrameLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "$this$invoke");
        // Created as wrap-content (-2) by the overlay layout. The casts below assume the result is
        // a FrameLayout.LayoutParams and throw otherwise.
        ViewGroup.LayoutParams layoutParams = this.parent.generateLayoutParams(-2, -2);
        ((FrameLayout.LayoutParams) layoutParams).width = -1;
        ((FrameLayout.LayoutParams) layoutParams).height = -1;
        // Both dimensions are match-parent (-1) by this point, so the TextView takes the full size
        // of its FrameLayout parent.
        textView.setLayoutParams(layoutParams);
        return kotlin.Unit.INSTANCE;
    }
}
