// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextMediatedNativeAdFactory (not served by any registry): joins the AppNext ad, its renderer and assets into a mediated ad.
package com.yandex.mobile.ads.mediation.nativeads

import com.monetization.ads.mediation.nativeads.MediatedNativeAd
import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

internal class AppNextMediatedNativeAdFactory {

    fun create(
        nativeAd: Any,
        nativeAdRenderer: AppNextNativeAdRenderer,
        mediatedNativeAdAssets: MediatedNativeAdAssets,
    ): MediatedNativeAd = MediatedNativeAd(mediatedNativeAdAssets)
}
