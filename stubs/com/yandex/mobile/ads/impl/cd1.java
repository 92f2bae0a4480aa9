// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): steps the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

public class cd1 {

    public static class a_2 {
    }

    public static void f(cd1 target, a_2 value) {
    }

    public static void k(cd1 target, a_2 value) {
    }
}
