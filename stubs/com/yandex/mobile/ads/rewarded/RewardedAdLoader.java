// Stand-in for the Yandex Mobile Ads SDK's RewardedAdLoader (not served by any registry): fills each load with a placeholder ad.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.impl.PlaceholderAds;

/**
 * The result of loadAd reaches the listener on the main thread; cancelLoading drops a result not
 * yet delivered.
 */
public final class RewardedAdLoader {

    private RewardedAdLoadListener listener;
    private Runnable pending;

    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        final String adUnitId = configuration.getAdUnitId();
        cancelLoading();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                RewardedAdLoadListener current = listener;
                if (current == null) {
                    return;
                }
                // Only the ad unit id check can fail a load here; the real SDK can also fail with
                // no fill or network errors.
                AdRequestError error = PlaceholderAds.checkAdUnitId(adUnitId);
                if (error != null) {
                    current.onAdFailedToLoad(error);
                } else {
                    current.onAdLoaded(new RewardedAd(adUnitId));
                }
            }
        };
        PlaceholderAds.MAIN.post(pending);
    }

    public void cancelLoading() {
        if (pending != null) {
            PlaceholderAds.MAIN.removeCallbacks(pending);
            pending = null;
        }
    }
}
