// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a panoramic media view; its controller takes taps and offset changes.
package com.yandex.mobile.ads.impl;

import android.graphics.PointF;

public final class PanoramicView {

    private PanoramicView() {
    }

    public interface Controller {

        boolean performClick();

        void onOffsetChanged(PointF offset);
    }
}
