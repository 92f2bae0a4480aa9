/*
 * Read-only account settings: a login-list configuration, feature switches, the kind of login
 * identifier, and the account's names, uid, login and phone.
 */
package com.yandex.passport.api;

public interface AccountFlags {
    AccountListConfig getLoginMode();

    boolean isLiteEnabled();

    boolean isMailEnabled();

    boolean isSocialEnabled();

    boolean isPhoneRequired();

    boolean isPhoneConfirmed();

    LoginIdentifierType getLoginIdentifierType();

    String getLastName();

    String getFirstName();

    String getUid();

    String getLogin();

    String getPhone();
}
