// Stand-in for Chartboost's RewardedCallback (the Chartboost SDK is not served by any registry).
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.RewardEvent;

public interface RewardedCallback extends AdCallback {
    void onAdDismiss(DismissEvent event);

    void onRewardEarned(RewardEvent event);
}
