/*
 * SMS screen outcomes for analytics: SMS sent, phone confirmed or auth success by SMS.
 */
package com.yandex.passport.internal.analytics;

public enum SmsScreenSuccess implements AnalyticsEvent2 {
    smsSendingSuccess,
    phoneIsConfirmed,
    authSuccessBySms
}
