/*
 * TOTP screen events for analytics: code required, then authentication success.
 */
package com.yandex.passport.internal.analytics;

public enum TotpScreenEvent implements AnalyticsEvent2 {
    totpRequired,
    authSuccess
}
