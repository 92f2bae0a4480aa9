// Stand-in for AppLovin's MaxNativeAdView (the AppLovin SDK is not served by any registry): only the member the code calls.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** Click handler of a native ad view; the stand-in shows no ads. */
    public static void b(MaxNativeAd ad, View clicked) {
    }
}
