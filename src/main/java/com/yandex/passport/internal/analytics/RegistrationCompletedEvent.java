package com.yandex.passport.internal.analytics;

/**
 * The event that describes the successful registration.
 */

public enum RegistrationCompletedEvent implements AnalyticsEvent2 {
  /**
   * Enum constant name is regSuccess; same name as in RegistrationSuccessEvent.
   */
  regSuccess
}
