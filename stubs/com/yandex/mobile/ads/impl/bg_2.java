// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): steps the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

public class bg_2 {

    public static void f(bg_2 target, c3_2 value) {
    }
}
