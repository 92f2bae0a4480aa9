/*
 * Declares a single-method source that hands back an Account2.
 */
package com.yandex.passport.common.account;

public interface AccountProvider2 {
    Account2 getAccount();
}
