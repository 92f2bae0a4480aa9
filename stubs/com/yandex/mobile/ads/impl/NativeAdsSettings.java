// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): settings shared by the native ads.
package com.yandex.mobile.ads.impl;

public final class NativeAdsSettings {

    public static final Companion Companion = new Companion();

    private static final NativeAdsSettings INSTANCE = new NativeAdsSettings();

    private NativeAdsSettings() {
    }

    public void setAssetsValidationEnabled(boolean assetsValidationEnabled) {
    }

    public static final class Companion {

        private Companion() {
        }

        public NativeAdsSettings getInstance() {
            return INSTANCE;
        }
    }
}
