// Stand-in for Chartboost's ShowEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class ShowEvent extends AdEvent {
    public ShowEvent(Ad ad) {
        super(ad);
    }
}
