package com.yandex.passport.internal.analytics;

/**
 * The events of a magic link.
 */
public enum MagicLinkEvent implements AnalyticsEvent2 {
  /** Magic link is sent */
  magicLinkSent,
    magicLinkReceived
}
