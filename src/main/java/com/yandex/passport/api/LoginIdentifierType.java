/*
 * The kinds of identifier a user may sign in with.
 */
package com.yandex.passport.api;

public enum LoginIdentifierType {
    LOGIN_OR_PHONE,
    LOGIN,
    PHONE;

    LoginIdentifierType() {
    }
}
