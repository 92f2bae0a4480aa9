package com.yandex.passport.internal.analytics;

/**
 * Results of the call confirmation screen; the constant names are the reported values.
 */
public enum ScreenSuccess implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    successPhonishAuth,
    username,
    smsSent
}
