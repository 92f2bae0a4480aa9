// Stand-in for the Yandex Mobile Ads SDK's internal promo request factory (not served by any registry): turns a configuration into a promo request.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.PromoAdRequest;

public final class JsInjectCallback {

    public PromoAdRequest create(NativeAdRequestConfiguration configuration) {
        return new PromoAdRequest(configuration);
    }
}
