// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads MediatedNativeAd (not served by any registry): a native ad loaded by a mediation adapter.
package com.monetization.ads.mediation.nativeads;

public class MediatedNativeAd {

    private final MediatedNativeAdAssets assets;

    public MediatedNativeAd(MediatedNativeAdAssets assets) {
        this.assets = assets;
    }

    public MediatedNativeAdAssets getMediatedNativeAdAssets() {
        return assets;
    }
}
