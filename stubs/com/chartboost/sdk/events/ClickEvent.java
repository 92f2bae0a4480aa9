// Stand-in for Chartboost's ClickEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class ClickEvent extends AdEvent {
    public ClickEvent(Ad ad) {
        super(ad);
    }
}
