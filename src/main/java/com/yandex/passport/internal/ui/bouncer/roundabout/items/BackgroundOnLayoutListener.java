/*
 * Gives a view a PlusLogoDrawable background sized to the view, built on the first layout change
 * after the listener is attached.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundOnLayoutListener implements View.OnLayoutChangeListener {
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself first, so later layouts never rebuild the background.
        view.removeOnLayoutChangeListener(this);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        view.setBackground(new PlusLogoDrawable(context, view.getWidth(), view.getHeight()));
    }
}
