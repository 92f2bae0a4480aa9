/*
 * Sends one analytics event to the shared tracker, with extra parameters given as pairs of
 * strings.
 */
package com.yandex.passport.internal.analytics;

import java.util.Arrays;

public final class MapEventReporter {
    public final AnalyticsTrackerWrapper tracker;

    public MapEventReporter(AnalyticsTrackerWrapper analyticsTrackerWrapper) {
        z9.k_2.h(analyticsTrackerWrapper, "tracker");
        this.tracker = analyticsTrackerWrapper;
    }

    public final void track(AnalyticsEvent.BaseEvent eventError, kotlin.Pair<String, String>... pairs) {
        // Arrays.copyOf gives c1 a fresh copy of the varargs array, not the caller's own array.
        this.tracker.trackEvent(eventError, m9.d0_2.c1(Arrays.copyOf(pairs, pairs.length)));
    }
}
