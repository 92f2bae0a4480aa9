package com.yandex.passport.internal.analytics;

/**
 * Results of the captcha screen; the constant names are the reported values.
 */
public enum ScreenStatus implements AnalyticsEvent2 {
    /**
     * Renaming a constant changes the value sent for that result.
     */
    totpRequired,
    authSuccess
}
