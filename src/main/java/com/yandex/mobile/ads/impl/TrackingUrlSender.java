/*
 * Sends a tracking request for a URL through RequestManager, using the shared instance unless
 * another is injected. Responses and errors reach TrackingResponseListener, which takes no further
 * action on them.
 */
package com.yandex.mobile.ads.impl;

import android.content.Context;

public final class TrackingUrlSender implements TrackingSender {

    private final Context appContext;
    private final RequestManager requestManager;

    public TrackingUrlSender(Context context) {
        this(context, RequestManager.getInstance());
    }

    public TrackingUrlSender(Context context, RequestManager requestManager) {
        this.requestManager = requestManager;
        // Keeps the application context rather than the given one, so a pending request does not
        // hold on to an activity.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
    }

    @Override
    public final void send(String url) {
        TrackingRequest trackingRequest = new TrackingRequest(
                appContext,
                url,
                new TrackingResponseListener(url)
        );
        // The outcome goes to TrackingResponseListener, not back to the caller of send.
        requestManager.execute(appContext, trackingRequest);
    }

    public static final class TrackingResponseListener
            implements RequestCallbacks.ResponseListener {
        public TrackingResponseListener(String trackingUrl) {
        }

        @Override
        public final void onResponse(Object response) {
            // a successful tracking response needs no handling
        }

        @Override
        public final void onError(AdError2 error2) {
            error2.toString();
        }
    }
}
