// Stand-in for Chartboost's banner callback dispatcher (obfuscated impl.a1; not served by any registry).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class a1_2 {
    /** Posted banner callbacks; the stand-in has no banner event to deliver. */
    public static void a(BannerCallback callback, Banner banner) {
    }

    public static void e(BannerCallback callback, Banner banner) {
    }
}
