// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): sends a tracking URL.
package com.yandex.mobile.ads.impl;

public interface TrackingSender {

    void send(String url);
}
