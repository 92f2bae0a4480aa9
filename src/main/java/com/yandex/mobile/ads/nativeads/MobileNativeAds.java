package com.yandex.mobile.ads.nativeads;

import androidx.annotation.MainThread;

import com.yandex.mobile.ads.impl.NativeAdsSettings;

/**
 * A static class for configuring settings of {@link NativeAd} objects.
 */
@MainThread
public final class MobileNativeAds {

    private MobileNativeAds() {
    }

    /**
     * Enable or disable assets validation.
     *
     * @param assetsValidationEnabled the assets validation state to set.
     */
    public static void setAssetsValidationEnabled(final boolean assetsValidationEnabled) {
        // Writes to a shared settings instance, so the setting applies to every native ad loaded
        // after this call.
        NativeAdsSettings.Companion.getInstance().setAssetsValidationEnabled(assetsValidationEnabled);
    }

}
