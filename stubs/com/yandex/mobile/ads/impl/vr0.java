// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): steps the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

public class vr0 {

    public static void c(o5_2 first, dv0 second, gv0 third, f81 fourth, vr0 target) {
    }

    public static void d(o5_2 first, dv0 second, gv0 third, f81 fourth, vr0 target) {
    }
}
