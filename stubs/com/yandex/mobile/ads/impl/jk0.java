// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): jk0.a_2 receives an ad response.
package com.yandex.mobile.ads.impl;

public class jk0 {

    public interface a_2 {
        void a(com.monetization.ads.base.a_2 response);
    }
}
