// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a download progress step the stand-in SDK (it downloads nothing) leaves empty.
package com.monetization.ads.exo.offline;

public class e_2 {

    public static void a(e_2 target, long requestLength, long bytesCached, long newBytesCached) {
    }
}
