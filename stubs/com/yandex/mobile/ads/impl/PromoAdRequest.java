// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a promo native ad request.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

public final class PromoAdRequest {

    public PromoAdRequest(NativeAdRequestConfiguration configuration) {
    }
}
