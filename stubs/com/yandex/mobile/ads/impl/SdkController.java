// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): resets the SDK's internal settings.
package com.yandex.mobile.ads.impl;

import android.util.Log;

public final class SdkController {

    private static final SdkController INSTANCE = new SdkController();

    private SdkController() {
    }

    public static SdkController getInstance() {
        return INSTANCE;
    }

    public void reset() {
        Log.d("YandexMobileAds", "internal settings reset");
    }
}
