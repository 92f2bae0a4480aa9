/*
 * Two AnalyticsEvent2 constants; renaming or reordering them changes their name() and ordinal()
 * values.
 */
package com.yandex.passport.internal.analytics;

public enum UsernameSuccessEvent implements AnalyticsEvent2 {
    usernameInput,
    regSuccess
}
