/*
 * Auth screen outcomes, such as SMS sent, magic link, password or registration, as analytics
 * events.
 */
package com.yandex.passport.internal.analytics;

public enum AuthScreenEvent implements AnalyticsEvent2 {
    authSmsSendingSuccess,
    regSmsSendingSuccess,
    magicLinkSent,
    password,
    liteRegistration,
    registration
}
