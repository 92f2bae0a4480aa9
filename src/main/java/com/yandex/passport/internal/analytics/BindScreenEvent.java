/*
 * Bind screen outcomes for analytics: relogin, phone confirmed or successful bind.
 */
package com.yandex.passport.internal.analytics;

public enum BindScreenEvent implements AnalyticsEvent2 {
    relogin,
    phoneConfirmed,
    successBind
}
