// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoadListener (not served by any registry).
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;

public interface RewardedAdLoadListener {

    void onAdLoaded(RewardedAd rewardedAd);

    void onAdFailedToLoad(AdRequestError adRequestError);
}
