/*
 * Returns the currently selected account as an account result, or null when none is selected. Any
 * Throwable raised while reading it is not thrown; it is passed to xe.b_2.t0, and that value is
 * returned instead.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.methods.PassportMethod;

import logging.LogLevel;
import logging.Logger;

public final class GetCurrentAccountPerformer implements Performer {

    public final SelectedAccountRepository currentAccountManager;

    public GetCurrentAccountPerformer(SelectedAccountRepository currentAccountManager) {
        this.currentAccountManager = currentAccountManager;
    }

    @Override
    public Object perform(PassportMethod method) {
        PassportMethod.GetCurrentAccountMethod getCurrentAccount = (PassportMethod.GetCurrentAccountMethod) method;
        Object createFailure;
        try {
            // The sink check skips the log call entirely when logging is off.
            if (Logger.sink.isEnabled()) {
                Logger.log(LogLevel.DEBUG, null, "getCurrentAccount", 8);
            }
            MasterAccount currentAccount = currentAccountManager.getCurrentAccount();
            // Having no current account yields a plain null result, not a failure.
            createFailure = currentAccount == null ? null : currentAccount.toAccountResult();
        } catch (Throwable e) {
            createFailure = xe.b_2.t0(e);
        }
        return createFailure;
    }
}
