/*
 * Two-value screen event kind for analytics: phone confirmed or skip.
 */
package com.yandex.passport.internal.analytics;

public enum ScreenEventKind implements AnalyticsEvent2 {
    phoneConfirmed,
    skip
}
