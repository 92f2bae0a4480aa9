// Stand-in for an internal class of the Yandex Mobile Ads SDK (not served by any registry): callbacks of a network request.
package com.yandex.mobile.ads.impl;

public final class RequestCallbacks {

    private RequestCallbacks() {
    }

    public interface ResponseListener {

        void onResponse(Object response);

        void onError(AdError2 error);
    }
}
