/*
 * Five named choices for the logout sheet, from collapsing to account deletion.
 */
package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

public enum LogoutOption {
    COLLAPSE,
    CANCEL,
    LOGOUT_THIS_APP,
    LOGOUT_ALL_APPS,
    DELETE_ACCOUNT
}
