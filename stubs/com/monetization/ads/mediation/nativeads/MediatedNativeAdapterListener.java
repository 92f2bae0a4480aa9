// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads MediatedNativeAdapterListener (not served by any registry): what a native mediation adapter reports.
package com.monetization.ads.mediation.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedNativeAdapterListener {

    void onAppInstallAdLoaded(MediatedNativeAd mediatedNativeAd);

    void onAdFailedToLoad(AdRequestError adRequestError);

    void onAdImpression();

    void onAdClicked();

    void onAdLeftApplication();
}
