// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads MediatedRewardedAdapterListener (not served by any registry): what a rewarded mediation adapter reports.
package com.monetization.ads.mediation.rewarded;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.Reward;

public interface MediatedRewardedAdapterListener {

    void onRewardedAdLoaded();

    void onRewardedAdFailedToLoad(AdRequestError adRequestError);

    void onRewardedAdShown();

    void onAdImpression();

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();

    /**
     * A null reward means the reward configured for the ad unit.
     */
    void onRewarded(Reward reward);

    void onRewardedAdDismissed();
}
