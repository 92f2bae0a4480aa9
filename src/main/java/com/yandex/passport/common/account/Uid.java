package com.yandex.passport.common.account;

/**
 * An account's uid as the web sign-in engine sees it: the number and the environment it lives in.
 */
public interface Uid {
    /**
     * The account number; it names an account only together with getEnvironment.
     */
    long getValue();

    AccountEnvironment getEnvironment();
}
