package com.yandex.mobile.ads.nativeads;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.mobile.ads.nativeads.video.NativeVideoAdSource;

@MainThread
public interface NativeAdInternal
        extends NativeAd, OpenLinksInAppProvider, CustomClickable, NativeVideoAdSource {

    /**
     * Binds the promo ad view to this native ad.
     *
     * @param nativePromoAdView the promo ad view holder
     */
    void bindNativeAd(@NonNull NativePromoAdView nativePromoAdView) throws NativeAdException;

    /**
     * Redeclared here so the internal ad type exposes custom click handling directly, and accepts
     * null to clear it.
     */
    @Override
    void setCustomClickHandler(@Nullable CustomClickHandler customClickHandler);
}
