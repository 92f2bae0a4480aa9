/*
 * Looks up a stored master account by its name and returns it as a public account object. The
 * perform method takes a fresh snapshot from accountsRetriever and, when logging is enabled, logs
 * both the requested name and the lookup result at debug level. A missing account or a null
 * conversion leads to an AccountNotFoundException. That exception is caught in the same method and
 * passed to xe.b_2.t0, and what t0 returns becomes the method's result instead of the exception
 * propagating.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.methods.PassportMethod;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel;
import logging.Logger;

public final class AccountByNamePerformer implements Performer {
    /**
     * Supplies the accounts snapshot that each perform call queries.
     */
    public final AccountsRetriever accountsRetriever;

    public AccountByNamePerformer(AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        // Only GetAccountByNameMethod is accepted; any other method type fails here with
        // ClassCastException before the null check runs.
        PassportMethod.GetAccountByNameMethod method = (PassportMethod.GetAccountByNameMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        String accountName = (String) method.nameArg.value;
        LogLevel logLevel = LogLevel.DEBUG;
        Logger logger = Logger.INSTANCE;
        if (logger.isEnabled()) {
            Logger.log(logLevel, null, "getAccount: accountName=" + accountName, 10);
        }
        // A new snapshot is taken on every call, and a null result means no account in it has this
        // name.
        MasterAccount masterAccount = this.accountsRetriever.getSnapshot().getMasterAccountByName(accountName);
        if (logger.isEnabled()) {
            Logger.log(logLevel, null, "getAccount: masterAccount=" + masterAccount, 10);
        }
        Object objCreateFailure;
        try {
            // Both a missing account and a null toPassportAccount result reach the same throw,
            // which carries the field label "name" and the requested value.
            if (masterAccount != null) {
                objCreateFailure = masterAccount.toPassportAccount();
                if (objCreateFailure != null) {
                    return objCreateFailure;
                }
            }
            throw new AccountNotFoundException("name", (String) method.nameArg.value);
        } catch (Throwable th) {
            // Catches the throw above as well as anything thrown by toPassportAccount, so no
            // exception leaves perform through this block.
            objCreateFailure = xe.b_2.t0(th);
        }
        return objCreateFailure;
    }
}
