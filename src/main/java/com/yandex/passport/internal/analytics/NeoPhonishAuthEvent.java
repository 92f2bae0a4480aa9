/*
 * Declares the single AnalyticsEvent2 constant successNeoPhonishAuth.
 */
package com.yandex.passport.internal.analytics;

public enum NeoPhonishAuthEvent implements AnalyticsEvent2 {
    successNeoPhonishAuth
}
