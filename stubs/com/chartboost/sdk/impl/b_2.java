// Stand-in for Chartboost's ad unit manager (obfuscated impl.b; not served by any registry): only the members the code calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;

public class b_2 {
    /** Posted error callbacks; the stand-in raises no errors. */
    public static void a(Ad ad, AdCallback callback, String location, CacheError error, b_2 manager) {
    }

    public static void a(Ad ad, AdCallback callback, String location, ClickError error, b_2 manager) {
    }

    public static void a(Ad ad, AdCallback callback, String location, ShowError error, b_2 manager) {
    }
}
