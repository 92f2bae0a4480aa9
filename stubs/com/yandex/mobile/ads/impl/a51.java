// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): steps the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

import com.monetization.ads.common.AdImpressionData;

public class a51 {

    public static void b(a51 target, AdImpressionData impressionData) {
    }

    public static void f(a51 target, n91 value) {
    }
}
