/*
 * Switches a web screen's layout between its error view and its web view. The constructor installs
 * an outline provider on the web view. showError and showWebView each set the visibility of the
 * error container, the progress bar and the web view, so whichever runs last decides what is
 * shown.
 */
package com.yandex.passport.internal.ui.common.web;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.yandex.passport.R;

import z9.Intrinsics;

public final class WebErrorController {

    public final WebViewLayout ui;

    public boolean clipEnabled;

    public WebErrorController(WebViewLayout ui) {
        this.ui = ui;
        clipEnabled = true;
        // Clips the web view to its own bounds, without rounded corners.
        ui.webView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
                Intrinsics.h(view, "view");
                Intrinsics.h(outline, "outline");
                int width = view.getWidth();
                int height = view.getHeight();
                outline.setRoundRect(0, 0, width, height, 0.0f);
            }
        });
    }

    /**
     * i is a string resource id, passed to TextView.setText(int), not text or a count.
     */
    public final void showError(int i) {
        ui.errorContainer.setVisibility(View.VISIBLE);
        View viewRequireViewById = ui.errorContainer.findViewById(R.id.text_error_message);
        Intrinsics.g(viewRequireViewById, "errorLayout.findViewById(R.id.text_error_message)");
        ((TextView) viewRequireViewById).setText(i);
        ui.progressBar.setVisibility(View.GONE);
        ui.webView.setVisibility(View.GONE);
    }

    public final void showWebView() {
        ui.errorContainer.setVisibility(View.GONE);
        ui.progressBar.setVisibility(View.GONE);
        ui.webView.setVisibility(View.VISIBLE);
        // Gives the web view focus once it is visible, so key input goes to it.
        ui.webView.requestFocus();
    }
}
