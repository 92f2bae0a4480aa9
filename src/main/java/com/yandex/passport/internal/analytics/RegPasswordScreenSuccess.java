/*
 * Registration password screen outcomes for analytics: successful registration or password.
 */
package com.yandex.passport.internal.analytics;

public enum RegPasswordScreenSuccess implements AnalyticsEvent2 {
    regSuccess,
    password
}
