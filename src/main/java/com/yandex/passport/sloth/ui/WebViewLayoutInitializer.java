/*
 * Function applied to a WebView that gives it layout params from the parent OverlayFrameLayout,
 * set to fill the parent in both directions.
 */
package com.yandex.passport.sloth.ui;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import kotlin.Unit;
import layouts.OverlayFrameLayout;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewLayoutInitializer extends Lambda implements Function1 {
    public final OverlayFrameLayout parentView;

    public WebViewLayoutInitializer(OverlayFrameLayout parentView) {
        super(1);
        this.parentView = parentView;
    }

    public Object invoke(Object obj) {
        WebView webView = (WebView) obj;
        Intrinsics.checkNotNullParameter(webView, "$this$invoke");
        // The params start as wrap_content in both directions (-2) and are widened to match_parent
        // (-1) below.
        ViewGroup.LayoutParams layoutParams = this.parentView.generateLayoutParams(-2, -2);
        // Assumes the parent produces FrameLayout.LayoutParams. Any other type throws
        // ClassCastException here.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) layoutParams;
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        // layoutParams and layoutParams2 are the same object, so the widened sizes are the ones
        // applied.
        webView.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }
}
