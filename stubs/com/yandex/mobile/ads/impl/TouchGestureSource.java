// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a source of device rotation for panoramic views.
package com.yandex.mobile.ads.impl;

public final class TouchGestureSource {

    private TouchGestureSource() {
    }

    public interface AngleListener {

        void onRotationUpdate(float[] rotationMatrix, float angle);
    }
}
