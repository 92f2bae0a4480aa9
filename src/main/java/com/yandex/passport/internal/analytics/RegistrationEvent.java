package com.yandex.passport.internal.analytics;

/**
 * Holds one AnalyticsEvent2 constant, regSuccess, for registration analytics.
 */
public enum RegistrationEvent implements AnalyticsEvent2 {
    regSuccess
}
