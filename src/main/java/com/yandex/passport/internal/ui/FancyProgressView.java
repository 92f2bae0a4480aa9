/*
 * Builds an overlay container holding one progress bar centred inside it. createView makes an
 * OverlayFrameLayout, attaches it to the holder's parent when the holder supports that, gets the
 * bar from ViewCreator with zero style values, adds it to the overlay, then sizes and centres it.
 */
package com.yandex.passport.internal.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yandex.passport.common.ui.view.FancyProgressBar;

import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;

import layouts.OverlayFrameLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.convert.DensityUtils;

public final class FancyProgressView extends ContainerView {
    public FancyProgressView(Context context) {
        super(context);
    }

    @Override
    public final View createView(ContextHolder contextHolder) {
        Intrinsics.checkNotNull(contextHolder, "<this>");
        Context context = ((ContainerView) contextHolder).context;
        Integer numValueOf = 0;
        Intrinsics.checkNotNull(context, "<this>");
        OverlayFrameLayout overlayFrameLayout = new OverlayFrameLayout(context);
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(overlayFrameLayout);
        }
        ViewCreator viewCreator = ViewCreator.INSTANCE;
        Context ctx = overlayFrameLayout.getCtx();
        Intrinsics.checkNotNull(ctx, "<this>");
        // Both style arguments are 0, so ViewCreator takes its unstyled branch and the bar comes
        // from ViewFactoryRegistry.create.
        View view = (View) viewCreator.invoke(ctx, numValueOf, numValueOf);
        overlayFrameLayout.addToParent(view);
        View view2 = (FancyProgressBar) view;
        // The generated params must be FrameLayout params for the cast below to succeed; their
        // requested sizes are replaced right after.
        ViewGroup.LayoutParams layoutParamsGenerateLayoutParams = overlayFrameLayout.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutParamsGenerateLayoutParams;
        layoutParams.width = DensityUtils.dp(50);
        layoutParams.height = DensityUtils.dp(50);
        // 17 is Gravity.CENTER, which places the fixed-size bar in the middle of the overlay.
        layoutParams.gravity = 17;
        view2.setLayoutParams(layoutParams);
        return overlayFrameLayout;
    }
}
