// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): steps the stand-in SDK leaves empty.
package com.yandex.mobile.ads.impl;

public class du1 {

    public static class a_2 {

        public static void b(a_2 target, rr value) {
        }

        public static void f(a_2 target, String value) {
        }
    }
}
