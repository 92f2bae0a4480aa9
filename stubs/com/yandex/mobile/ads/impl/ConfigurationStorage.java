// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): the stored server configuration, which the stand-in SDK (no network) never has.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.util.Log;

public final class ConfigurationStorage {

    private static final String TAG = "YandexMobileAds";

    public static int state;

    private ConfigurationStorage() {
    }

    public static void reset(Context context) {
        Log.d(TAG, "configuration reset: no stored configuration");
    }

    public static void reload(Context context) {
        Log.d(TAG, "configuration reload: no stored configuration");
    }
}
