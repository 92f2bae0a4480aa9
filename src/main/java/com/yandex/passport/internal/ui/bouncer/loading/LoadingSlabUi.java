/*
 * Builds the two views of a loading slab, a progress bar and a back button, once in the
 * constructor through ProgressBarCreator and ButtonCreator, and styles both to start fully
 * transparent. createView later makes a vertical, centred ItemLayout and passes those same two
 * instances to it. getProgress and getBackButton expose the views for AbstractLoadingSlab.Slab,
 * and subclasses such as BackgroundLoadingSlab override applyRootStyle.
 */
package com.yandex.passport.internal.ui.bouncer.loading;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.yandex.passport.R;
import com.yandex.passport.common.ui.view.FancyProgressBar;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;

import layouts.ItemLayout;

import app.util.convert.DensityUtils;

import z9.k_2;

public class LoadingSlabUi extends ContainerView implements AbstractLoadingSlab.Slab<LinearLayout> {
    public final FancyProgressBar progressBar;
    public final Button backButton;

    public LoadingSlabUi(Activity activity) {
        super(activity);
        k_2.h(activity, "activity");

        // Checked once, so each new view goes to addToParent only when this object implements
        // ParentAttachable.
        boolean attachable = this instanceof ParentAttachable;

        {
            Context context = this.context;
            Integer zero = 0;
            k_2.h(context, "<this>");
            // Both style values are 0, so the creator takes its unstyled branch; the cast to
            // FancyProgressBar below throws if another type comes back.
            View view = (View) ProgressBarCreator.INSTANCE.invoke(context, zero, zero);

            if (attachable) {
                ((ParentAttachable) this).addToParent(view);
            }

            FancyProgressBar bar = (FancyProgressBar) view;
            // -1 is the ARGB int 0xFFFFFFFF, opaque white.
            bar.setColor(-1);
            // Alpha 0 hides the bar while it still takes layout space; the back button starts the
            // same way.
            bar.setAlpha(0.0f);

            this.progressBar = bar;
        }

        {
            Context context = this.context;
            Integer zero = 0;
            k_2.h(context, "<this>");
            View view = (View) ButtonCreator.INSTANCE.invoke(context, zero, zero);

            // -1 equals View.NO_ID, so an id is assigned only when the resource holds a real one.
            int viewId = R.id.button_back;
            if (viewId != -1) {
                view.setId(viewId);
            }

            if (attachable) {
                ((ParentAttachable) this).addToParent(view);
            }

            Button button = (Button) view;

            button.setText(R.string.passport_webview_back_button_text);
            button.setTextSize(16.0f);
            // Alpha byte 0x7a is 122 of 255, so the text is white at about 48% opacity.
            button.setTextColor(Color.parseColor("#7affffff"));
            button.setBackgroundColor(0);
            button.setSingleLine(true);
            button.setAllCaps(false);
            // Sets top padding to 14 dp via DensityUtils.dpToPx and re-reads the other sides so
            // they keep their values.
            button.setPadding(
                    button.getPaddingLeft(),
                    DensityUtils.dpToPx(14),
                    button.getPaddingRight(),
                    button.getPaddingBottom()
            );
            // Runs after the top change and reads getPaddingTop, so the 14 dp top is kept and only
            // the bottom becomes 14 dp.
            button.setPadding(
                    button.getPaddingLeft(),
                    button.getPaddingTop(),
                    button.getPaddingRight(),
                    DensityUtils.dpToPx(14)
            );
            button.setGravity((Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL));
            button.setAlpha(0.0f);

            this.backButton = button;
        }
    }

    @Override
    public final Button getBackButton() {
        return backButton;
    }

    @Override
    public final FancyProgressBar getProgress() {
        return progressBar;
    }

    @Override
    public final View createView(ContextHolder contextHolder) {
        k_2.h(contextHolder, "<this>");
        // The holder must be a ContainerView; any other ContextHolder throws ClassCastException.
        Context context = ((ContainerView) contextHolder).context;
        k_2.h(context, "<this>");

        {
            ItemLayout linearLayout = new ItemLayout(context);

            if (contextHolder instanceof ParentAttachable) {
                ParentAttachable parentAttachable = (ParentAttachable) contextHolder;
                parentAttachable.addToParent((View) linearLayout);
            }

            // Orientation 1 is LinearLayout.VERTICAL.
            linearLayout.setOrientation(1);
            linearLayout.setGravity((Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL));
            // The progress bar is passed before the back button, each with its own initializer
            // bound to this layout; both are the constructor's instances, not new views.
            linearLayout.invoke(progressBar, new ProgressBarLayoutInitializer(linearLayout));
            linearLayout.invoke(backButton, new LoadingButtonLayoutInitializer(linearLayout));

            return linearLayout;
        }
    }
}
