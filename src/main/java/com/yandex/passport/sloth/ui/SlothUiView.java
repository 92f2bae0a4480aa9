/*
 * Builds the screen that SlothUiController drives: a WebView and an UnexpectedErrorView panel for
 * errors, progress and a button, stacked in one overlay frame. The constructor creates the WebView
 * through ViewCreator with no styles, paints it with the theme's floating background colour, hides
 * it and prepares the panel. createView later places both children into an OverlayFrameLayout
 * whose LayoutTransition animates the visibility changes the controller makes.
 */
package com.yandex.passport.sloth.ui;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.yandex.passport.common.ui.ThemeColors;
import com.yandex.passport.sloth.ui.string.StringRepository;
import kotlin.jvm.internal.Intrinsics;
import layouts.OverlayFrameLayout;
import app.util.convert.DensityUtils;
import app.ui.helpers.ContainerView;
import app.ui.helpers.ContextHolder;
import app.ui.helpers.ParentAttachable;

public final class SlothUiView extends ContainerView {

    public final WebView webView;

    public final UnexpectedErrorView binding;

    public SlothUiView(Activity activity, StringRepository stringRepository) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(stringRepository, "stringRepository");
        // Style values 0 and 0 take ViewCreator's unstyled path, whose result comes from
        // ViewFactoryRegistry.
        View view = (View) ViewCreator.INSTANCE.invoke(this.context, 0, 0);
        if ((Object) this instanceof ParentAttachable) {
            ((ParentAttachable) (Object) this).addToParent(view);
        }
        WebView createdWebView = (WebView) view;
        createdWebView.setBackgroundColor(ThemeColors.getColorFromAttr(createdWebView.getContext(), com.appnext.R.attr.colorBackgroundFloating));
        // 8 is View.GONE, so the WebView starts hidden until the controller shows it.
        createdWebView.setVisibility(8);
        this.webView = createdWebView;
        // The error, progress and button panel is built here but only attached to the layout in
        // createView.
        this.binding = new UnexpectedErrorView(this.context, stringRepository);
    }

    @Override
    public View createView(ContextHolder contextHolder) {
        Intrinsics.checkNotNullParameter(contextHolder, "<this>");
        // The holder's context is read by casting it to ContainerView, so a holder of another type
        // throws ClassCastException.
        OverlayFrameLayout overlayFrameLayout = new OverlayFrameLayout(((ContainerView) contextHolder).context);
        if (contextHolder instanceof ParentAttachable) {
            ((ParentAttachable) contextHolder).addToParent(overlayFrameLayout);
        }
        overlayFrameLayout.setLayoutTransition(new LayoutTransition());
        // The WebView is added first and the panel second, so the panel draws above the WebView
        // whenever both are visible.
        overlayFrameLayout.invoke(this.webView, new WebViewLayoutInitializer(overlayFrameLayout));
        overlayFrameLayout.addToParent((View) new SlothViewRootFactory(this.binding).invoke(overlayFrameLayout.getCtx(), 0, 0));
        // The frame is created with WRAP_CONTENT params (-2), which are then changed to
        // MATCH_PARENT (-1) width and height with gravity 17, Gravity.CENTER, and 44dp side
        // margins converted to pixels.
        ViewGroup.LayoutParams generateLayoutParams = overlayFrameLayout.generateLayoutParams(-2, -2);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) generateLayoutParams;
        layoutParams.width = -1;
        layoutParams.height = -1;
        layoutParams.gravity = 17;
        layoutParams.leftMargin = DensityUtils.dpToPx(44);
        layoutParams.rightMargin = DensityUtils.dpToPx(44);
        overlayFrameLayout.setLayoutParams(generateLayoutParams);
        // These params replace the ones just set. The frame ends up matching its parent in both
        // directions with zero margins and gravity -1, FrameLayout's unspecified value.
        ViewGroup.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        ((FrameLayout.LayoutParams) layoutParams2).gravity = -1;
        overlayFrameLayout.setLayoutParams(layoutParams2);
        return overlayFrameLayout;
    }
}
