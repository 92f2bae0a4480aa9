/*
 * Stateless step that hides one view by setting visibility 8, Android's View.GONE, so the view
 * takes no space in the layout. The single INSTANCE is shared.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import layout.WebViewController2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoneVisibilityConstraints extends Lambda implements Function1 {
    public static final GoneVisibilityConstraints INSTANCE = new GoneVisibilityConstraints();

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;
        Intrinsics.h(webViewController2, "$this$invoke");
        webViewController2.setVisibility(8);
        return Unit.INSTANCE;
    }
    public GoneVisibilityConstraints() {
        super(1);
    }
}
