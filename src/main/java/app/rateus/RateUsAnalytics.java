/*
 * Wraps the event logger with two helpers that log a closed event, one for the rating popup and
 * one for the feedback popup, with the close method under the key method.
 */
package app.rateus;

import analytics.EventLogger;

import kotlin.Pair;

public final class RateUsAnalytics {
    public final EventLogger logger;

    public RateUsAnalytics(EventLogger logger) {
        this.logger = logger;
    }

    public final void reportClosed(String method) {
        logger.logEvent("rate us closed", com.google.android.play.core.review.d_2.D0(new Pair<>("method", method)));
    }

    public final void reportFeedbackClosed(String method) {
        logger.logEvent("rate us feedback closed", com.google.android.play.core.review.d_2.D0(new Pair<>("method", method)));
    }
}
