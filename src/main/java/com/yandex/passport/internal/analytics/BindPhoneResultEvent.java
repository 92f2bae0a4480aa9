package com.yandex.passport.internal.analytics;

/**
 * Success of the phone binding SMS screen; the constant names are the reported values.
 */
public enum BindPhoneResultEvent implements AnalyticsEvent2 {
    /**
     * The constant's name is the reported value, so renaming it changes what is reported.
     */
    successBind
}
