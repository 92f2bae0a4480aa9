// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a consumer of one value.
package com.yandex.mobile.ads.impl;

public interface in {

    void accept(Object value);
}
