package com.yandex.passport.internal.analytics;

/**
 * Success of sending the SMS from the identifier screen; the constant names are the reported values.
 */
public enum SmsEvent implements AnalyticsEvent2 {
    /**
     * Renaming this constant changes the value sent for this result.
     */
    smsSendingSuccess
}
