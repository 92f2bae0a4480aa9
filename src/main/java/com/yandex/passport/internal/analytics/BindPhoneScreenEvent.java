package com.yandex.passport.internal.analytics;

/**
 * Success of the phone binding number screen; the constant names are the reported values.
 */
public enum BindPhoneScreenEvent implements AnalyticsEvent2 {
    /**
     * The constant's name is the reported value, so renaming it changes what is reported.
     */
    smsSent
}
