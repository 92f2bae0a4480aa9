// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): runs network requests; the stand-in has no network, so each request fails at once.
package com.yandex.mobile.ads.impl;

import android.content.Context;
import android.util.Log;

public final class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private RequestManager() {
    }

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void execute(Context context, TrackingRequest request) {
        Log.d("YandexMobileAds", "not sent (no network): " + request.url);
        request.listener.onError(new AdError2("no network"));
    }
}
