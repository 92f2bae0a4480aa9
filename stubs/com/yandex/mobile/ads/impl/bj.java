// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): bj.a_2 receives cache write progress.
package com.yandex.mobile.ads.impl;

public class bj {

    public interface a_2 {
        void a(long requestLength, long bytesCached, long newBytesCached);
    }
}
