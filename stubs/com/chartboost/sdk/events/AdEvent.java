// Stand-in for Chartboost's event base (the Chartboost SDK is not served by any registry): the ad an event is about.
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public abstract class AdEvent {
    private final Ad ad;

    protected AdEvent(Ad ad) {
        this.ad = ad;
    }

    public Ad getAd() {
        return ad;
    }
}
