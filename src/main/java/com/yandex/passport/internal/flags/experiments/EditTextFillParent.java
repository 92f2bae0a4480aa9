/*
 * Prepares an EditText to be hidden and to fill its parent. It sets visibility 8, which is
 * View.GONE, and installs layout params created by the overlay layout, widened from wrap-content
 * (-2) to match-parent (-1) in both directions.
 */
package com.yandex.passport.internal.flags.experiments;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

public final class EditTextFillParent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final layouts.OverlayFrameLayout parent;

    public EditTextFillParent(layouts.OverlayFrameLayout overlayFrameLayout) {
        super(1);
        this.parent = overlayFrameLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "$this$invoke");
        // GONE hides the view and also removes it from layout space, unlike INVISIBLE.
        editText.setVisibility(8);
        // The result is cast to FrameLayout.LayoutParams on the next lines, so this call must
        // return that type or the casts throw.
        ViewGroup.LayoutParams layoutParams = this.parent.generateLayoutParams(-2, -2);
        ((FrameLayout.LayoutParams) layoutParams).width = -1;
        ((FrameLayout.LayoutParams) layoutParams).height = -1;
        // The parameters are applied only after both sizes are set to -1, so the view never holds
        // the wrap-content values.
        editText.setLayoutParams(layoutParams);
        return kotlin.Unit.INSTANCE;
    }
}
