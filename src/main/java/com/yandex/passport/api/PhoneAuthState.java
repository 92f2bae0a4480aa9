/*
 * Declares phone authentication state: environment, phone number, theme, confirmation capabilities
 * and a confirmed flag.
 */
package com.yandex.passport.api;

public interface PhoneAuthState {

    UidProvider getEnvironment();

    String getPhoneNumber();

    Theme getTheme();

    AccountCapabilities getPhoneConfirmation();

    boolean isConfirmed();
}
