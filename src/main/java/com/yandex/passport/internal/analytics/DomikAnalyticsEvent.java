/*
 * Domik analytics events; the set holds the single value loginChosen.
 */
package com.yandex.passport.internal.analytics;

public enum DomikAnalyticsEvent implements AnalyticsEvent2 {
    loginChosen
}
