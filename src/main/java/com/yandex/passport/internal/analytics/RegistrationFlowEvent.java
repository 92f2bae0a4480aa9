package com.yandex.passport.internal.analytics;

/**
 * The events of the registration flow.
 */

public enum RegistrationFlowEvent implements AnalyticsEvent2 {

  /**
   * The user must register.
   */
  regRequired,

  /**
   * Same constant name as in AuthSuccessEvent and AuthAnalyticsEvent.
   */
  authSuccess,

  /**
   * Registration completed.
   */
  regSuccess
}
