// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): the player analytics collector's event steps, which the stand-in SDK (it plays no media) leaves empty.
package com.yandex.mobile.ads.impl;

public final class ds {

    private ds() {
    }

    public static void q(da_2.a_2 eventTime, boolean value, da_2 listener) {
    }

    public static void P(da_2.a_2 eventTime, int reason, b21.c_2 oldPosition, b21.c_2 newPosition, da_2 listener) {
    }

    public static void F(da_2.a_2 eventTime, s10 first, vr second, da_2 listener) {
    }

    public static void z(da_2.a_2 eventTime, lf0 first, xi0 second, da_2 listener) {
    }
}
