// Stand-in for the Yandex Mobile Ads mediation adapters' ChartboostPublicLogger (not served by any registry): writes to the log.
package com.yandex.mobile.ads.mediation.base;

import android.util.Log;

public final class ChartboostPublicLogger {

    private ChartboostPublicLogger() {
    }

    public static void logD(String message) {
        Log.d("ChartboostAdapter", message);
    }
}
