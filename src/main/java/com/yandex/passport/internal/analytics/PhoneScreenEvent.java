/*
 * Phone screen outcomes, from lite registration to call requested, as analytics events.
 */
package com.yandex.passport.internal.analytics;

public enum PhoneScreenEvent implements AnalyticsEvent2 {
    liteReg,
    phoneConfirmed,
    smsSent,
    callRequested,
    portalAuth
}
