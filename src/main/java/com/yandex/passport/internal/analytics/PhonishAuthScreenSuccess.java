/*
 * Phonish auth screen outcomes for analytics: username step or successful auth.
 */
package com.yandex.passport.internal.analytics;

public enum PhonishAuthScreenSuccess implements AnalyticsEvent2 {
    username,
    successPhonishAuth
}
