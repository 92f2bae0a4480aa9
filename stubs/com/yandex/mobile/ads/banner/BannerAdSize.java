// Stand-in for the Yandex Mobile Ads SDK's BannerAdSize (not served by any registry): a banner's size in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {

    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * A banner that fills at most width x height dp.
     */
    public static BannerAdSize inlineSize(Context context, int width, int height) {
        return new BannerAdSize(width, height);
    }

    @Override
    public String toString() {
        return "BannerAdSize(width=" + width + ", height=" + height + ")";
    }
}
