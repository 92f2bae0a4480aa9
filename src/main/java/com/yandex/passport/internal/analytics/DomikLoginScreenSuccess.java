/*
 * Outcomes of the Domik login screen for analytics: login or skip.
 */
package com.yandex.passport.internal.analytics;

public enum DomikLoginScreenSuccess implements AnalyticsEvent2 {
    login,
    skip
}
