package com.yandex.passport.internal.analytics;

/**
 * The events of Phonish auth.
 */
public enum PhonishAuthEvent implements AnalyticsEvent2 {
  /** Suggestion requested */
  suggestionRequested,

  /** Phonish auth is successful */
  successPhonishAuth,

  /** Neophonish auth is successful */
  successNeoPhonishAuth,

  /** Sms is sent */
  smsSent
}
