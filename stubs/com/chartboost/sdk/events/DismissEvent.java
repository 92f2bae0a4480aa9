// Stand-in for Chartboost's DismissEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class DismissEvent extends AdEvent {
    public DismissEvent(Ad ad) {
        super(ad);
    }
}
