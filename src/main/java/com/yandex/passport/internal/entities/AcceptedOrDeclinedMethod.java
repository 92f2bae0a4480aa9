/*
 * Pairs an AccountInfo with a boolean and exposes them as an AccountHolder: getAccount returns the
 * stored account, and isPresent returns the constructor flag rather than checking anything about
 * the account itself.
 */
package com.yandex.passport.internal.entities;

import com.yandex.passport.api.AccountHolder;
import com.yandex.passport.api.AccountInfo;

import z9.Intrinsics;

public final class AcceptedOrDeclinedMethod implements AccountHolder {
    public final AccountInfo account;
    public final boolean authorized;

    public AcceptedOrDeclinedMethod(AccountInfo accountInfo, boolean authorized) {
        Intrinsics.h(accountInfo, "account");
        this.account = accountInfo;
        this.authorized = authorized;
    }

    @Override
    public final boolean isPresent() {
        return this.authorized;
    }

    @Override
    public final AccountInfo getAccount() {
        return this.account;
    }
}
