/*
 * perform casts the call to GetAccountByMachineReadableLoginMethod, takes its login argument and
 * walks the stored master accounts in the order the retriever gives, converting each to the public
 * form before comparing. Any throwable inside the search ends as the value xe.b_2.t0 returns for
 * it.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.methods.PassportMethod;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a stored account by its machine-readable login and returns the public account, or a
 * failure value (AccountNotFoundException) when no account has that login.
 */
public final class AccountByMachineReadableLoginPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;

    public AccountByMachineReadableLoginPerformer(AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        // The cast and the argument read sit outside the try, so their exceptions reach the caller
        // instead of becoming a result.
        PassportMethod.GetAccountByMachineReadableLoginMethod method = (PassportMethod.GetAccountByMachineReadableLoginMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        String login = (String) method.loginArg.value;
        try {
            for (MasterAccount masterAccount : this.accountsRetriever.retrieve().getMasterAccounts()) {
                PassportAccountImpl account = masterAccount.toPassportAccount();
                // Exact, case-sensitive match; the first matching account wins, and an account
                // with no machine-readable login never matches.
                if (login.equals(account.getMachineReadableLogin())) {
                    return account;
                }
            }
            throw new AccountNotFoundException("machine readable login", login);
        } catch (Throwable th) {
            return xe.b_2.t0(th);
        }
    }
}
