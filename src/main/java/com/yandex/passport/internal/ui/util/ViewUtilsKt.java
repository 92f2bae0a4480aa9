/*
 * Replaces only a view's bottom padding with a dimension resource, keeping left, top and right.
 */
package com.yandex.passport.internal.ui.util;

import android.view.View;

import androidx.annotation.DimenRes;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void setBottomPaddingFromDimen(View view, @DimenRes int dimenRes) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // getDimension returns pixels as a float, and the cast truncates, so 12.75 px becomes 12.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), (int) view.getResources().getDimension(dimenRes));
    }
}
