// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a step the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

public class cs0 {

    public static void c(cs0 target, c3_2 value) {
    }
}
