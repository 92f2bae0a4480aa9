package com.yandex.passport.internal.analytics;

/**
 * Results of the phone binding number screen; the constant names are the reported values.
 */
public enum NumberScreenEvent implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    phoneConfirmed,
    relogin
}
