/*
 * Sets progress on a ProgressBar, either immediately through showProgress or animated through
 * AnimatedProgressBarController.
 */
package com.yandex.mobile.ads.impl;

import android.view.View;
import android.widget.ProgressBar;

import java.util.Objects;

public final class ProgressBarUpdater {
    private final AnimatedProgressBarController animatedProgressBarController;

    public ProgressBarUpdater(AnimatedProgressBarController animatedProgressBarController) {
        this.animatedProgressBarController = animatedProgressBarController;
    }

    public static void showProgress(ProgressBar progressBar, int max, int progress) {
        // Max is set before progress because ProgressBar clamps progress to its current max; the
        // bar is made visible in the same call.
        progressBar.setMax(max);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(progress);
    }

    public final void updateProgress(ProgressBar progressBar, long max, long progress) {
        AnimatedProgressBarController controller = animatedProgressBarController;
        // Throws NullPointerException when no controller was supplied, even though the animation
        // call that follows is static.
        Objects.requireNonNull(controller);
        AnimatedProgressBarController.animate(progressBar, max, progress);
    }
}
