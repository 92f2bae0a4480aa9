// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a step the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.mediation.nativeads.MediatedNativeAd;

public class at0 {

    public static void c(MediatedNativeAd ad, at0 target, tr0 value, com.monetization.ads.base.a_2 response) {
    }
}
