/*
 * Registration screen outcomes for analytics: successful registration or skip.
 */
package com.yandex.passport.internal.analytics;

public enum RegScreenSuccess implements AnalyticsEvent2 {
    regSuccess,
    skip
}
