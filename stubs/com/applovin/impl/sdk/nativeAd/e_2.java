// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.nativeAd.e; the AppLovin SDK is not served by any registry): a posted task that does nothing.
package com.applovin.impl.sdk.nativeAd;

public class e_2 {
    public static void a(e_2 loader, AppLovinNativeAdImpl ad) {
    }
}
