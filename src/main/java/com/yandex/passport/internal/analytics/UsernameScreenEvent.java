/*
 * Username screen outcomes for analytics: SMS sent, username or phonish auth success.
 */
package com.yandex.passport.internal.analytics;

public enum UsernameScreenEvent implements AnalyticsEvent2 {
    smsSent,
    username,
    successPhonishAuth
}
