package com.yandex.passport.internal.analytics;

/**
 * Single-constant event enum tracked through AnalyticsEvent2.
 */
public enum MagicLinkEvent implements AnalyticsEvent2 {
    magicLinkReceived
}
