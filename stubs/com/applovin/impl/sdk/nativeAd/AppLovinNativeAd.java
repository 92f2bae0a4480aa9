// Stand-in for AppLovin's AppLovinNativeAd (the AppLovin SDK is not served by any registry).
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
}
