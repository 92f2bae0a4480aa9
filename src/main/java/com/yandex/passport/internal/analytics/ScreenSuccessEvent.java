/*
 * Screen outcomes for analytics, from password entry to account not found or error.
 */
package com.yandex.passport.internal.analytics;

public enum ScreenSuccessEvent implements AnalyticsEvent2 {
    password,
    accountNotFound,
    liteRegistration,
    error,
    magicLinkSent,
    smsSendingSuccess
}
