/*
 * A shared, stateless one-argument function that takes a FrameLayout, only checks that it is not
 * null, and returns Unit. WebCardSlothView.createView passes it as the configuration block for the
 * slab root.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FrameLayoutNoOpAction extends Lambda implements Function1 {
    public static final FrameLayoutNoOpAction INSTANCE = new FrameLayoutNoOpAction();

    public FrameLayoutNoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((FrameLayout) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "$this$invoke");
    }
}
