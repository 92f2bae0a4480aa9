/*
 * Builds a challenge screen whose whole content is one CustomView wrapped in a SlotView, and
 * returns that view as the root.
 */
package com.yandex.passport.internal.ui.challenge;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import widgets.CustomView;
import slots.SlotView;

import layout.LayoutUi;

public final class ChallengeLayout implements LayoutUi {
    public final Context context;
    public final SlotView webSlab;

    /**
     * Keeps the activity itself as the context, and the view is built from that same activity.
     */
    public ChallengeLayout(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.context = activity;
        CustomView view = new CustomView(activity, null, 0);
        this.webSlab = new SlotView(view);
    }

    @Override
    public final View getRoot() {
        return webSlab.view;
    }
}
