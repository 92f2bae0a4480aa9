package com.yandex.passport.internal.analytics;

/**
 * Results of the SMS screen of the phonish flow; the constant names are the reported values.
 */
public enum PhonishRegEvent implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    successPhonishAuth,
    username
}
