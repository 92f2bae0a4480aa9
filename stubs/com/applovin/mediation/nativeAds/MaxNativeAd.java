// Stand-in for AppLovin's MaxNativeAd (the AppLovin SDK is not served by any registry).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
