package com.yandex.passport.internal.analytics;

/**
 * Success of the social registration password screen; the constant names are the reported values.
 */
public enum ClientInfo implements AnalyticsEvent2 {
    regSuccess
}
