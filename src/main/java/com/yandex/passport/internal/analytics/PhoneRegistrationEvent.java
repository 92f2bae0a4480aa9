package com.yandex.passport.internal.analytics;

/**
 * Names the three phone-registration analytics events as AnalyticsEvent2 constants.
 */
public enum PhoneRegistrationEvent implements AnalyticsEvent2 {
    phoneConfirmed,
    smsSent,
    regSuccess
}
