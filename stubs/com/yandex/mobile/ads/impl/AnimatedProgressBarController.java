// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): moves a progress bar to a new value (the stand-in sets it without animation).
package com.yandex.mobile.ads.impl;

import android.widget.ProgressBar;

public class AnimatedProgressBarController {

    public static void animate(ProgressBar progressBar, long max, long progress) {
        progressBar.setMax((int) max);
        progressBar.setProgress((int) progress);
    }
}
