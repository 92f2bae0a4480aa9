/*
 * Single analytics event marking a successful registration screen.
 */
package com.yandex.passport.internal.analytics;

public enum RegSuccessScreenEvent implements AnalyticsEvent2 {
    regSuccess
}
