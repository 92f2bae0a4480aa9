/*
 * Wraps one AccountsUpdater so that it can be injected as a single dependency, as
 * LinkageStatusProvider receives it.
 */
package com.yandex.passport.internal.core.linkage;

import com.yandex.passport.internal.core.accounts.AccountsUpdater;

public final class LinkageAccountsHolder {
    public final AccountsUpdater accountsUpdater;

    public LinkageAccountsHolder(AccountsUpdater accountsUpdater) {
        z9.k_2.h(accountsUpdater, "accountsUpdater");
        this.accountsUpdater = accountsUpdater;
    }
}
