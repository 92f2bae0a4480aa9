package com.yandex.passport.internal.analytics;

/**
 * Results of the phone binding SMS screen; the constant names are the reported values.
 */
public enum SmsScreenEvent implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    phoneConfirmed,
    relogin
}
