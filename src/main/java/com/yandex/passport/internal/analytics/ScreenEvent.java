/*
 * General screen events for analytics, covering account suggestions, phonish auth and SMS.
 */
package com.yandex.passport.internal.analytics;

public enum ScreenEvent implements AnalyticsEvent2 {
    suggestionIsEmpty,
    notMyAccount,
    suggestionSelected,
    successNeoPhonishAuth,
    smsSent
}
