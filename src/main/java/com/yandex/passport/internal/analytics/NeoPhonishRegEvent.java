/*
 * Declares the single AnalyticsEvent2 constant successNeoPhonishReg.
 */
package com.yandex.passport.internal.analytics;

public enum NeoPhonishRegEvent implements AnalyticsEvent2 {
    successNeoPhonishReg
}
