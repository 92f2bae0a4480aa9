/*
 * Stateless per-view step that clears whatever the constraint set carried by the received
 * WebViewController2 holds for that view's id. The shared INSTANCE serves every child.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import layout.WebViewController2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearConstraintsAction extends Lambda implements Function1 {
    public static final ClearConstraintsAction INSTANCE = new ClearConstraintsAction();

    @Override
    public final Object invoke(Object obj) {
        WebViewController2 webViewController2 = (WebViewController2) obj;
        Intrinsics.h(webViewController2, "$this$invoke");
        // The receiver's own viewId is used, so only this one view's entries are removed.
        webViewController2.constraintSet.clear(webViewController2.viewId);
        return Unit.INSTANCE;
    }
    public ClearConstraintsAction() {
        super(1);
    }
}
