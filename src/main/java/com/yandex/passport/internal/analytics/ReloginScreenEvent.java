/*
 * Relogin screen outcomes for analytics: phone confirmed, relogin or SMS sent.
 */
package com.yandex.passport.internal.analytics;

public enum ReloginScreenEvent implements AnalyticsEvent2 {
    phoneConfirmed,
    relogin,
    smsSent
}
