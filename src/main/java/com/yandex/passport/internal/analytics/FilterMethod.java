package com.yandex.passport.internal.analytics;

/**
 * Results of the social registration login screen; the constant names are the reported values.
 */
public enum FilterMethod implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    password,
    regSuccess
}
