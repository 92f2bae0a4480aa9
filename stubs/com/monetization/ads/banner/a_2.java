// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a step the stand-in SDK leaves empty.
package com.monetization.ads.banner;

import com.yandex.mobile.ads.impl.o5_2;

public class a_2 {

    public static void b(a_2 target, o5_2 value) {
    }
}
