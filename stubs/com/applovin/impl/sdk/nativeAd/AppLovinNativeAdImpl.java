// Stand-in for AppLovin's AppLovinNativeAdImpl (the AppLovin SDK is not served by any registry).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl extends AppLovinNativeAd {
}
