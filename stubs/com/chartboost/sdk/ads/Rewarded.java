// Stand-in for Chartboost's Rewarded (the Chartboost SDK is not served by any registry): a rewarded ad for a location.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class Rewarded implements Ad {
    private final String location;

    /**
     * The callback and mediation are dropped, so no event ever reaches the callback, unlike
     * Chartboost.
     */
    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        this.location = location;
    }

    @Override
    public String getLocation() {
        return location;
    }
}
