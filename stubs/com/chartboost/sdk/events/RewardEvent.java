// Stand-in for Chartboost's RewardEvent (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.events;

import com.chartboost.sdk.ads.Ad;

public class RewardEvent extends AdEvent {
    public RewardEvent(Ad ad) {
        super(ad);
    }
}
