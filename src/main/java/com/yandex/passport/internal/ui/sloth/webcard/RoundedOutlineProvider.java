/*
 * Gives a view a rounded-rectangle outline covering its full current width and height. The radius
 * is read from the card view's viewState on every getOutline call, so invalidateOutline picks up a
 * changed cornerRadius.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final WebCardSlothView webCardView;

    public RoundedOutlineProvider(WebCardSlothView webCardSlothView) {
        this.webCardView = webCardSlothView;
    }

    @Override // android.view.ViewOutlineProvider
    public void getOutline(View view, Outline outline) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(outline, "outline");
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.webCardView.viewState.cornerRadius);
    }
}
