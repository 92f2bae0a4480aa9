// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): b21.a_2 and b21.c_2 are types the in-tree code only passes along.
package com.yandex.mobile.ads.impl;

public class b21 {

    public static class c_2 {
    }
}
