// Stand-in for an AppLovin SDK class (obfuscated impl.sdk.utils.m; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the listener helpers; the stand-in has no ads to report.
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
