// Stand-in for AppLovin's AppLovinNativeAdEventListener (the AppLovin SDK is not served by any registry).
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
