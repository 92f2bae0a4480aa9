/*
 * Domik screen success outcomes: registration, phone confirmation, SMS sent or skip.
 */
package com.yandex.passport.internal.analytics;

public enum DomikScreenSuccess implements AnalyticsEvent2 {
    regSuccess,
    phoneConfirmed,
    smsSent,
    skip
}
