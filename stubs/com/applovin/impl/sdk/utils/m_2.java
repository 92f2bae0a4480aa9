// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.m; the AppLovin SDK is not served by any registry): the listener helpers; the stand-in has no ads to report.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

public class m_2 {
    public static void H(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {
    }

    public static void j(AppLovinAdClickListener listener, AppLovinAd ad) {
    }
}
