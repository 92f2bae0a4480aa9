/*
 * Declares an account contract that exposes a long value and an AccountEnvironment, the latter
 * obtained through getToken.
 */
package com.yandex.passport.common.account;

public interface Account2 {
    long getValue();

    AccountEnvironment getToken();
}
