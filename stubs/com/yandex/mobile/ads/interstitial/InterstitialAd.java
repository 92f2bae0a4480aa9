// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd (not served by any registry): shows a full-screen placeholder.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.impl.PlaceholderAds;

/**
 * show reports shown and impression once the placeholder is up, and dismissed when it is closed.
 */
public final class InterstitialAd {

    private final String adUnitId;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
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
                listener.onAdDismissed();
            }
        });
        if (listener != null) {
            listener.onAdShown();
            listener.onAdImpression(PlaceholderAds.impressionData(adUnitId, "interstitial"));
        }
    }
}
