// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a step the stand-in SDK (it downloads nothing) leaves empty.
package com.monetization.ads.exo.offline;

import com.yandex.mobile.ads.impl.o81;

public class c_2 {

    public static void a(c_2 target, o81 item, int index) {
    }
}
