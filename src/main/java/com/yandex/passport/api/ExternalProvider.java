/*
 * Enumerates external sign-in providers: SOCIAL_ entries for social networks, MAILISH_ entries for
 * mail services.
 */
package com.yandex.passport.api;

public enum ExternalProvider {

    SOCIAL_VKONTAKTE,
    SOCIAL_FACEBOOK,
    SOCIAL_TWITTER,
    SOCIAL_ODNOKLASSNIKI,
    SOCIAL_MAILRU,
    SOCIAL_GOOGLE,
    SOCIAL_ESIA,
    MAILISH_GOOGLE,
    MAILISH_OUTLOOK,
    MAILISH_MAILRU,
    MAILISH_YAHOO,
    MAILISH_RAMBLER,
    MAILISH_OTHER
}
