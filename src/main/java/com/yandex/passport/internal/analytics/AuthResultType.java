/*
 * Lists authentication outcome constants, each one an AnalyticsEvent2 value.
 */
package com.yandex.passport.internal.analytics;

public enum AuthResultType implements AnalyticsEvent2 {
    authSuccessByCookie,
    authSuccess,
    captchaRequired,
    totpRequired,
    accountNotFound,
    liteRegistration,
    magicLinkSent,
    otherAccount
}
