// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads MediatedNativeAd (not served by any registry): a native ad loaded by a mediation adapter.
package com.monetization.ads.mediation.nativeads;

public class MediatedNativeAd {
    public MediatedNativeAd(MediatedNativeAdAssets assets) {
    }
}
