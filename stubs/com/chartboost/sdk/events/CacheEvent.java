// Stand-in for Chartboost's CacheEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class CacheEvent extends AdEvent {
    public CacheEvent(Ad ad) {
        super(ad);
    }
}
