// Stand-in for Chartboost's ImpressionEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class ImpressionEvent extends AdEvent {
    public ImpressionEvent(Ad ad) {
        super(ad);
    }
}
