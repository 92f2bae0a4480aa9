/*
 * Places a login can come from: BACKEND, FRONTEND, WEBAM, SOCIAL or APP_LINK.
 */
package com.yandex.passport.api;

public enum LoginSource {
    BACKEND, FRONTEND, WEBAM, SOCIAL, APP_LINK
}
