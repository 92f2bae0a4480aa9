// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): a request to a tracking URL.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class TrackingRequest {

    final String url;
    final RequestCallbacks.ResponseListener listener;

    public TrackingRequest(Context context, String url, RequestCallbacks.ResponseListener listener) {
        this.url = url;
        this.listener = listener;
    }
}
