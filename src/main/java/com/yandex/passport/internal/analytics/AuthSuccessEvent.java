package com.yandex.passport.internal.analytics;

/**
 * The event that describes the successful authorization.
 */

public enum AuthSuccessEvent implements AnalyticsEvent2 {
  /**
   * Enum constant name is authSuccess; AuthAnalyticsEvent and RegistrationFlowEvent also define
   * it.
   */
  authSuccess
}
