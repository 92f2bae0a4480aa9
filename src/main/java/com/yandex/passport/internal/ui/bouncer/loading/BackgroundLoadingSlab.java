/*
 * Loading slab that keeps the progress bar and back button built by LoadingSlabUi and, when
 * styling its root, casts the view to LinearLayout and sets the passport_background_main drawable
 * as its background.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.passport.R;

import z9.k_2;

public final class BackgroundLoadingSlab extends LoadingSlabUi {
    public BackgroundLoadingSlab(Activity activity) {
        super(activity);
        k_2.h(activity, "activity");
    }

    @Override
    public final void applyRootStyle(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        k_2.h(linearLayout, "<this>");
        linearLayout.setBackgroundResource(R.drawable.passport_background_main);
    }
}
