// Stand-in for AppLovin's MaxNativeAdView (the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): only the member the code calls.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    /** Click handler of a native ad view; the stand-in shows no ads. */
    public static void b(MaxNativeAd ad, View clicked) {
    }
}
