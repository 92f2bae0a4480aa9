// Stand-in for the Yandex Mobile Ads SDK's RewardedAd (not served by any registry): shows a full-screen placeholder.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.impl.PlaceholderAds;

/**
 * show reports shown and impression once the placeholder is up; closing it counts as watched to
 * the end, so the reward is reported before dismissed.
 */
public final class RewardedAd {

    private final String adUnitId;
    private RewardedAdEventListener listener;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            if (listener != null) {
                listener.onAdFailedToShow(new AdError("Activity is finishing"));
            }
            return;
        }
        PlaceholderAds.showPlaceholder(activity, () -> {
            if (listener != null) {
                // The reward here is always 1 of type "reward"; the real SDK reports the reward
                // set for the ad unit.
                listener.onRewarded(new Reward(1, "reward"));
                listener.onAdDismissed();
            }
        });
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression(PlaceholderAds.impressionData(adUnitId, "rewarded"));
        }
    }
}
