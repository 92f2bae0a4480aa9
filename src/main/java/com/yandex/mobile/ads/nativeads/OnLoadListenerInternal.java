/*
 * Native ad load listener with an extra callback that delivers a loaded promo ad on the main
 * thread.
 */
package com.yandex.mobile.ads.nativeads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

@MainThread
public interface OnLoadListenerInternal extends NativeAdLoadListener {

    void onPromoAdLoaded(@NonNull NativeAd promoNativeAd);

}
