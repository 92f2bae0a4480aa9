/*
 * Lays out a web screen as three children: a progress bar, a WebView that starts hidden, and an
 * error container. The constructor creates them in that order through factory objects with style
 * values 0 and 0, adds each to the parent, and stores them in final fields. applyConstraints reads
 * those fields, so it needs the constructor to have assigned them. It gives the progress bar a
 * 50dp size, the web view a zero-size match, and all three views four side pairings.
 * SlothCommands.select, given the context, chooses between two lambdas both when the error
 * container is built and when its constraints are applied.
 */
package com.yandex.passport.internal.ui.common.web;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvivex.darkside.dsl.views.layouts.constraint.ConstraintSetBuilder;
import com.yandex.passport.R;
import com.yandex.passport.common.ui.ThemeColors;
import com.yandex.passport.common.ui.view.FancyProgressBar;
import com.yandex.passport.sloth.command.SlothCommands;

import kotlin.Unit;

import app.ui.helpers.ViewExtensionsKt;

import layout.WebViewController2;
import layouts.ConstraintItemLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class WebViewLayout extends ConstraintItemLayout {
    public final ViewGroup errorContainer;
    public final FancyProgressBar progressBar;
    public final WebView webView;

    @Override
    public final void applyRootStyle(ConstraintLayout layout) {
        k_2.h(layout, "<this>");
        // The root background comes from a color resource, while the web view's background comes
        // from a theme attribute.
        ViewExtensionsKt.setBackgroundColorRes(layout, R.color.passport_roundabout_background);
    }

    @Override
    public final void applyConstraints(final ConstraintSetBuilder constraints) {
        k_2.h(constraints, "<this>");
        constraints.invoke(this.progressBar, new ProgressBarConstraints(constraints));
        constraints.invoke(this.webView, new WebViewConstraints(constraints));

        final class ErrorContainerConstraints extends Lambda implements Function1 {
            public ErrorContainerConstraints() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                WebViewController2 invoke = (WebViewController2) obj;
                k_2.h(invoke, "$this$invoke");
                // Before the sides are connected, select picks between a WebResetLambda built
                // around this controller and WebNoopLambda.INSTANCE.
                SlothCommands.select(WebViewLayout.this.context, new WebResetLambda(invoke), WebNoopLambda.INSTANCE);
                constraints.connect(new ConstraintSetBuilder.a_2[]{
                        androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.TOP, ConstraintSetBuilder.b_2.TOP, invoke, 0),
                        androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.BOTTOM, ConstraintSetBuilder.b_2.BOTTOM, invoke, 0),
                        androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.START, ConstraintSetBuilder.b_2.START, invoke, 0),
                        androidx.concurrent.futures.b_2.c(ConstraintSetBuilder.b_2.END, ConstraintSetBuilder.b_2.END, invoke, 0)});
                return Unit.INSTANCE;
            }
        }
        constraints.invoke(this.errorContainer, new ErrorContainerConstraints());
    }

    public WebViewLayout(Activity activity) {
        super(activity);
        FancyProgressBarFactory fancyProgressBarFactory = FancyProgressBarFactory.INSTANCE;
        Context context = this.context;
        // Passing 0 for both style values sends every factory call down its single-argument
        // constructor branch.
        Integer num = 0;
        k_2.h(context, "<this>");
        View view = (View) fancyProgressBarFactory.invoke(context, num, num);
        // The progress bar is added first, so the children go in as progress bar, web view, error
        // container.
        addToParent(view);
        FancyProgressBar fancyProgressBar = (FancyProgressBar) view;
        fancyProgressBar.setColorResource(R.color.passport_roundabout_text_primary);
        this.progressBar = fancyProgressBar;
        int i = R.id.webview;
        WebViewFactory webViewFactory = WebViewFactory.INSTANCE;
        Context context2 = this.context;
        k_2.h(context2, "<this>");
        View view2 = (View) webViewFactory.invoke(context2, num, num);
        // -1 is View.NO_ID, so the id is applied only when it is a real one.
        if (i != -1) {
            view2.setId(i);
        }
        addToParent(view2);
        WebView webView = (WebView) view2;
        int i2 = R.attr.colorBackgroundFloating;
        // The attribute is resolved against the web view's own context, so the color follows that
        // context's theme.
        Context context3 = webView.getContext();
        k_2.g(context3, "context");
        webView.setBackgroundColor(ThemeColors.getColorFromAttr(context3, i2));
        // 8 is View.GONE: the web view starts hidden and takes no layout space.
        webView.setVisibility(8);
        this.webView = webView;
        class PrimaryErrorContainer extends Lambda implements Function0 {
            public PrimaryErrorContainer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                WebViewLayout webViewLayout = WebViewLayout.this;
                int i = R.layout.passport_activity_web_view_error_layout;
                // Each variant inflates the same error layout through its own factory class. A
                // lambda adds its view only when invoked, so the error container that reaches the
                // parent is the one from whichever lambda select calls.
                PrimaryLayoutFactory layoutFactory = new PrimaryLayoutFactory(i);
                Context context = webViewLayout.context;
                Integer num = 0;
                k_2.h(context, "<this>");
                View view = (View) layoutFactory.invoke(context, num, num);
                webViewLayout.addToParent(view);
                // The error layout's root has to be a ViewGroup, or this cast throws
                // ClassCastException.
                return (ViewGroup) view;
            }
        }

        class SecondaryErrorContainer extends Lambda implements Function0 {
            public SecondaryErrorContainer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                WebViewLayout webViewLayout = WebViewLayout.this;
                int i = R.layout.passport_activity_web_view_error_layout;
                // Same layout resource as the primary variant, built through
                // SecondaryLayoutFactory instead.
                SecondaryLayoutFactory layoutFactory = new SecondaryLayoutFactory(i);
                Context context = webViewLayout.context;
                Integer num = 0;
                k_2.h(context, "<this>");
                View view = (View) layoutFactory.invoke(context, num, num);
                webViewLayout.addToParent(view);
                return (ViewGroup) view;
            }
        }
        // SlothCommands decides which of the two variants builds the error container.
        this.errorContainer = (ViewGroup) SlothCommands.select(this.context, new PrimaryErrorContainer(), new SecondaryErrorContainer());
    }

}
