package com.yandex.passport.internal.analytics;

import com.yandex.passport.internal.entities.TrackId;

import java.util.Arrays;

import kotlin.collections.MapsKt;
import kotlin.Pair;

/**
 * Sends auth-by-track analytics events through the wrapped tracker, tagging each with the track
 * id.
 */
public final class AuthByTrackReporter {
    public final AnalyticsTrackerWrapper analyticsTracker;

    public AuthByTrackReporter(AnalyticsTrackerWrapper analyticsTrackerWrapper) {
        this.analyticsTracker = analyticsTrackerWrapper;
    }

    /**
     * Reports the cancel event, with the track id under the "track_id" key.
     */
    public final void reportTrackId(TrackId trackId) {
        report(AnalyticsEvent.AuthByTrackIdEvent.cancel, new Pair<>("track_id", trackIdValue(trackId)));
    }

    /**
     * The track id as it is; a missing one is logged as the literal text "null", so the event
     * always carries a non-null value.
     */
    public final String trackIdValue(TrackId trackId) {
        String formatted = trackId.getValue();
        return formatted == null ? "null" : formatted;
    }

    /**
     * The varargs array is copied before it becomes a map, so later changes to the caller's array
     * do not reach the tracked attributes.
     */
    public final void report(AnalyticsEvent.BaseEvent baseEvent, Pair<String, String>... pairs) {
        this.analyticsTracker.trackEvent(baseEvent, MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length)));
    }
}
