// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextAdAssetsCreator (not served by any registry): the stand-in reads no assets from the AppNext ad.
package com.yandex.mobile.ads.mediation.nativeads

import com.monetization.ads.mediation.nativeads.MediatedNativeAdAssets

internal class AppNextAdAssetsCreator {

    fun createMediatedNativeAdAssets(nativeAd: Any): MediatedNativeAdAssets = MediatedNativeAdAssets()
}
