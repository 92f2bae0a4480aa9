// Stand-in for the Yandex Mobile Ads SDK's NativeAdLoader (not served by any registry): the stand-in has no native ads, so a load is only logged.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.util.Log;

import com.yandex.mobile.ads.impl.PromoAdRequest;

public class NativeAdLoader {

    private final Loader loader = new Loader();

    public NativeAdLoader(Context context) {
    }

    protected Loader getLoader() {
        return loader;
    }

    public static final class Loader {

        public void load(PromoAdRequest request) {
            Log.d("YandexMobileAds", "promo ad request not filled (no native ads in the stand-in)");
        }
    }
}
