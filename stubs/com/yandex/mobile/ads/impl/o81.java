// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): o81.b_2 receives an item with its index.
package com.yandex.mobile.ads.impl;

public class o81 {

    public interface b_2 {
        void a(o81 item, int index);
    }
}
