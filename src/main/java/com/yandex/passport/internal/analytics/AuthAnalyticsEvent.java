package com.yandex.passport.internal.analytics;

/**
 * The auth analytics events.
 */

public enum AuthAnalyticsEvent implements AnalyticsEvent2 {

  /**
   * The user has successfully authorized.
   */
  authSuccess,

  /**
   * The user has been required to enter the captcha.
   */
  captchaRequired,

  /**
   * The user has been required to enter the totp.
   */
  totpRequired,

  /**
   * The user has entered the incorrect password.
   */
  passwordWithError,

  /**
   * The user has successfully confirmed the phone.
   */
  registrationPhoneConfirmed,

  /**
   * An SMS has been sent during registration.
   */
  registrationSmsSent,

  /**
   * The registration call is requested.
   */
  registrationCallRequested,

  /**
   * Constants below have no description; their names are reported as is.
   */
  password,

  liteRegistration,

  /** Magic link is sent */
  magicLinkSent,

  social,

  phone,

  registration,

  restoreLogin
}
