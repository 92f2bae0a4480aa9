// Stand-in for the Yandex Mobile Ads SDK's com.monetization.ads MediatedNativeAdAssets (not served by any registry): the assets of a mediated native ad (none in the stand-in).
package com.monetization.ads.mediation.nativeads;

public final class MediatedNativeAdAssets {
}
