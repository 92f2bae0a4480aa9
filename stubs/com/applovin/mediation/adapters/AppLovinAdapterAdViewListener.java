// Stand-in for AppLovin's AppLovinAdapterAdViewListener (the AppLovin SDK is not served by any registry): only the member the code calls.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    /** Posted ad-displayed callback; the stand-in shows no ads. */
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
