// Stand-in for the Yandex Mobile Ads mediation adapters' AppNextNativeAdRenderer (not served by any registry): holds the AppNext native ad to render.
package com.yandex.mobile.ads.mediation.nativeads

internal class AppNextNativeAdRenderer(val nativeAd: Any)
