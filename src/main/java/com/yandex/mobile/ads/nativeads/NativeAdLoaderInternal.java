/*
 * Native ad loader that can also load promo ads. A configuration is turned into a PromoAdRequest
 * by JsInjectCallback and then handed to the inherited loader.
 */
package com.yandex.mobile.ads.nativeads;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.yandex.mobile.ads.impl.PromoAdRequest;

@MainThread
public class NativeAdLoaderInternal extends NativeAdLoader {

    @NonNull
    private final JsInjectCallback promoRequestFactory;

    public NativeAdLoaderInternal(@NonNull final Context context) {
        super(context);
        promoRequestFactory = new JsInjectCallback();
    }

    /**
     * Loads a promo ad for the given {@link NativeAdRequestConfiguration}
     */
    public void loadPromoAd(@NonNull final NativeAdRequestConfiguration configuration) {
        // Each call builds a fresh PromoAdRequest from the same factory instance.
        PromoAdRequest promoAdRequest = promoRequestFactory.create(configuration);
        getLoader().load(promoAdRequest);
    }

}
