/*
 * Wraps one analytics tracker and turns an event plus key-value pairs into a tracker call. The two
 * helper methods report social application bind events under a "status" key.
 */
package com.yandex.passport.internal.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Arrays;
import kotlin.Pair;

public class EventReporter {
    public final AnalyticsTrackerWrapper tracker;

    /** The same tracker, under the names the reporter's callers read it by. */
    public final AnalyticsTrackerWrapper analyticsTrackerWrapper;
    public final AnalyticsTrackerWrapper analyticsTracker;

    public EventReporter(@NonNull AnalyticsTrackerWrapper analyticsTrackerWrapper) {
        this.tracker = analyticsTrackerWrapper;
        this.analyticsTrackerWrapper = analyticsTrackerWrapper;
        this.analyticsTracker = analyticsTrackerWrapper;
    }

    public final void reportResult(@NonNull String result) {
        // For example, reportResult("ok") reports "social_application_bind.result" with the pair
        // ("status", "ok").
        report(AnalyticsEvent.SocialApplicationBindEvent.result, new Pair<>("status", result));
    }

    public final void reportBrowserResult(@Nullable String result) {
        AnalyticsEvent.SocialApplicationBindEvent socialApplicationBindEvent2 = AnalyticsEvent.SocialApplicationBindEvent.browserResult;
        Pair[] pairArr = new Pair[1];
        // A null result is replaced by the literal string "null", so the pair never carries a null
        // value.
        if (result == null) {
            result = "null";
        }
        pairArr[0] = new Pair("status", result);
        report(socialApplicationBindEvent2, pairArr);
    }

    public final void report(@NonNull AnalyticsEvent.BaseEvent event, Pair<String, String>... values) {
        // Copies the varargs array and passes the copy to m9.d0_2.c1; reportEvent receives that
        // call's result together with the event.
        this.tracker.reportEvent(event, m9.d0_2.c1(Arrays.copyOf(values, values.length)));
    }
}
