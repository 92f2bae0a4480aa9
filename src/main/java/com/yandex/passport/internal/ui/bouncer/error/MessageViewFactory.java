/*
 * Adapts an already built layout holder to a three-argument view factory that returns the holder's
 * root. The context must be non-null.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import android.content.Context;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.LayoutUi;

public final class MessageViewFactory extends Lambda implements Function3 {
    public final LayoutUi messageLayout;

    public MessageViewFactory(LayoutUi rootHolder) {
        super(3);
        this.messageLayout = rootHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Context context = (Context) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The holder's getRoot supplies the result. ErrorLayout casts it to LinearLayout.
        return this.messageLayout.getRoot();
    }
}
