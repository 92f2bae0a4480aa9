/*
 * Single analytics event marking a successful authentication screen.
 */
package com.yandex.passport.internal.analytics;

public enum AuthSuccessScreenEvent implements AnalyticsEvent2 {
    authSuccess
}
