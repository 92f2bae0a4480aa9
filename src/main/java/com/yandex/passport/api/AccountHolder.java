/*
 * Declares a holder that reports whether an account is present and returns it.
 */
package com.yandex.passport.api;

public interface AccountHolder {

    boolean isPresent();

    AccountInfo getAccount();
}
