/*
 * Empty marker type implemented by the screen-event enums of this package, so any of their
 * constants can be handled as one type.
 */
package com.yandex.passport.internal.analytics;

public interface AnalyticsEvent2 {
}
