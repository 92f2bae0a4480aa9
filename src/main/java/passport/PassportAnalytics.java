/*
 * Wraps an EventLogger for passport analytics. Every event and error name gets the "passport "
 * prefix. logError both records an error and tracks an "error <tag>" event carrying the message.
 */
package passport;

import analytics.EventLogger;

import java.util.Map;

import z9.k_2;

public final class PassportAnalytics {
    public final EventLogger logger;

    public PassportAnalytics(EventLogger logger) {
        this.logger = logger;
    }

    /**
     * Static form of trackEvent(str): an event with an empty params map.
     */
    public static void logEvent(PassportAnalytics passportAnalytics, String str) {
        passportAnalytics.trackEvent(str, kotlin.collections.MapsKt.emptyMap());
    }

    public final void logError(String str, Throwable th) {
        k_2.h(th, "e");
        // getMessage may be null; it is passed through unchanged, both here and in the event's
        // "message" parameter.
        this.logger.error("passport " + str, th.getMessage(), th);

        String str2 = "error " + str;
        String message = th.getMessage();
        // E.g. logError("login", e) logs error "passport login" and tracks "passport error login"
        // with the message pair as params.
        trackEvent(str2, com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("message", message)));
    }

    public final void logLogin(LoginSource loginSource) {
        // E.g. LoginSource.JS gives the event "passport login from js".
        trackEvent("login from " + loginSource, kotlin.collections.MapsKt.emptyMap());
    }

    /** An event without parameters. */
    public final void trackEvent(String str) {
        trackEvent(str, kotlin.collections.MapsKt.emptyMap());
    }

    public final void trackEvent(String str, Map<String, ? extends Object> map) {
        k_2.h(str, "event");
        k_2.h(map, "params");
        this.logger.event("passport " + str, map);
    }
}
