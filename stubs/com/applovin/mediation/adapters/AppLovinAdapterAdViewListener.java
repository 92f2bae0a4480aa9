// Stand-in for AppLovin's AppLovinAdapterAdViewListener (the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): only the member the code calls.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    /** Posted ad-displayed callback; the stand-in shows no ads. */
    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) {
    }
}
