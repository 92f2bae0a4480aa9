package com.yandex.passport.internal.analytics;

/**
 * Names the two phone-confirmation analytics events as AnalyticsEvent2 constants.
 */
public enum PhoneConfirmationEvent implements AnalyticsEvent2 {
    phoneConfirmed,
    regSuccess
}
