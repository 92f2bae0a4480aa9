/*
 * Turns social-browser activity details into analytics reports: reportTaskEvent builds key/value
 * pairs from an Activity and hands them to sendEvent, which packs them into a map for the shared
 * tracker.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;

import java.util.Arrays;
import java.util.Map;

/**
 * Class for reporting {@link AnalyticsEvent.SocialBrowserEvent} events.
 */
public final class ActivityEventReporter {

    public final AnalyticsTrackerWrapper tracker;

    public ActivityEventReporter(AnalyticsTrackerWrapper tracker) {
        z9.k_2.h(tracker, "tracker");
        this.tracker = tracker;
    }

    public final void reportTaskEvent(Activity activity, String str) {
        z9.k_2.h(activity, "activity");

        AnalyticsEvent.SocialBrowserEvent socialBrowserEvent = AnalyticsEvent.SocialBrowserEvent.browserOpened;
        // A null package name is sent as the literal text "null", so the parameter is present
        // either way; the task id is turned into text, so task 42 becomes "42".
        kotlin.Pair[] pairs = {
                new kotlin.Pair<>("target_package_name", str == null ? "null" : str),
                new kotlin.Pair<>("task_id", String.valueOf(activity.getTaskId()))
        };
        sendEvent(socialBrowserEvent, pairs);
    }

    public final void sendEvent(AnalyticsEvent.BaseEvent baseEvent, kotlin.Pair<String, String>... pairArr) {
        AnalyticsTrackerWrapper analyticsTracker = tracker;
        // The varargs array is copied before conversion, so the caller's array itself is not
        // passed on.
        Map<String, String> params = m9.d0_2.c1(Arrays.copyOf(pairArr, pairArr.length));
        analyticsTracker.reportEvent(baseEvent, params);
    }
}
