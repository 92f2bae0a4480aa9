/*
 * Reports social-login analytics to the shared tracker using string parameter maps that carry the
 * provider subtype. The start and error reports each build their own map and route it through
 * track. track adds the session hash when one is set, so assigning the hash affects every event
 * sent after that point.
 */
package com.yandex.passport.internal.analytics;

import android.util.Log;

import androidx.collection.ArrayMap;

import com.yandex.passport.internal.SocialConfiguration;

import java.util.Map;

public final class SocialAnalytics {
    public final AnalyticsTrackerWrapper tracker;
    /**
     * Null by default. While it is non-null, track writes it into every outgoing map under
     * session_hash.
     */
    public String sessionHash;

    public SocialAnalytics(AnalyticsTrackerWrapper analyticsTrackerWrapper) {
        z9.k_2.h(analyticsTrackerWrapper, "tracker");
        this.tracker = analyticsTrackerWrapper;
    }

    // Attaches the current session hash, if any, before sending the event.
    public final void track(AnalyticsEvent.BaseEvent eventError, Map<String, String> map) {
        String hash = this.sessionHash;
        if (hash != null) {
            // Writes into the caller's map, so that map must be mutable. This replaces any
            // session_hash value the caller already put there.
            map.put("session_hash", hash);
        }
        this.tracker.trackEvent(eventError, map);
    }

    public final void reportAuthStarted(SocialConfiguration socialConfiguration, boolean isRelogin, String socialAuthMethod) {
        z9.k_2.h(socialConfiguration, "socialConfiguration");
        z9.k_2.h(socialAuthMethod, "socialAuthMethod");
        Map<String, String> paramsMap = new ArrayMap<>();
        // The boolean passed to getSubtype is true for every configuration type except SOCIAL.
        paramsMap.put("subtype", SocialProviderNames.ALL.getSubtype(socialConfiguration.getShortCode(), socialConfiguration.getType() != SocialConfiguration.SocialType.SOCIAL));
        if (isRelogin) {
            // The relogin key is left out entirely when isRelogin is false; it is never written as
            // "false".
            paramsMap.put("relogin", "true");
        }
        paramsMap.put("method", socialAuthMethod);
        // This event is built new on each call, while reportError reuses the shared failed
        // constant.
        track(new AnalyticsEvent.AuthEvent.SocialEvent("start"), paramsMap);
    }

    public final void reportError(SocialConfiguration socialConfiguration, Throwable throwable) {
        z9.k_2.h(socialConfiguration, "socialConfiguration");
        z9.k_2.h(throwable, "throwable");
        Map<String, String> paramsMap = createParams(socialConfiguration);
        // The whole stack trace text, including causes, becomes the error value.
        String stackTraceString = Log.getStackTraceString(throwable);
        z9.k_2.g(stackTraceString, "getStackTraceString(throwable)");
        paramsMap.put("error", stackTraceString);
        track(AnalyticsEvent.AuthEvent.SocialEvent.failed, paramsMap);
    }

    /** {@link #createParams}, under the name the social binding screens call it by. */
    public final Map<String, String> buildParams(SocialConfiguration socialConfiguration) {
        return createParams(socialConfiguration);
    }

    /** {@link #track}, under the name the social binding screens call it by. */
    public final void report(AnalyticsEvent.BaseEvent event, Map<String, String> params) {
        track(event, params);
    }

    public final Map<String, String> createParams(SocialConfiguration socialConfiguration) {
        // Uses the same subtype formula as reportAuthStarted. It returns a mutable ArrayMap so
        // callers can add keys before passing it to track.
        String subtype = SocialProviderNames.ALL.getSubtype(socialConfiguration.getShortCode(), socialConfiguration.getType() != SocialConfiguration.SocialType.SOCIAL);
        Map<String, String> params = new ArrayMap<>();
        params.put("subtype", subtype);
        return params;
    }
}
