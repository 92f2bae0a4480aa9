/*
 * Declares contact details for an account: login, email, hint and phone number.
 */
package com.yandex.passport.api;

public interface ContactInfo {

    String getLogin();

    String getEmail();

    String getHint();

    String getPhoneNumber();
}
