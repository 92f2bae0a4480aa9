// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextNativeAdRendererFactory (not served by any registry).
package com.yandex.mobile.ads.mediation.nativeads

internal class AppNextNativeAdRendererFactory {

    fun create(nativeAd: Any): AppNextNativeAdRenderer = AppNextNativeAdRenderer(nativeAd)
}
