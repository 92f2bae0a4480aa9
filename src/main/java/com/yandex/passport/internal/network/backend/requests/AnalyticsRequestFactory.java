/*
 * Dagger factory that builds a new GetDeviceCodeRequest.ResultTransformer on every get() call,
 * handing it the AnalyticsTrackerWrapper that the injected provider returns at that moment.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;

public final class AnalyticsRequestFactory implements dagger.internal.Factory {

    public final javax.inject.Provider<AnalyticsTrackerWrapper> analyticsProvider;

    public AnalyticsRequestFactory(javax.inject.Provider<AnalyticsTrackerWrapper> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Resolved on each call rather than once at construction time.
        AnalyticsTrackerWrapper analyticsTracker = analyticsProvider.get();
        return new GetDeviceCodeRequest.ResultTransformer(analyticsTracker);
    }
}
