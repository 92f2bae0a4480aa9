/*
 * Turns the outcome of an Android AccountManager account-removal request into calls on an
 * AccountsUpdaterListener. The run callback receives the finished future and passes it to
 * RemoveAccountAction, which reads the result and notifies the listener. RemoveAccountAction also
 * gets the listener, uid, helper and account name this callback was built with. Checked account
 * manager failures raised while reading the result are logged and sent to the listener's
 * onFailure, so they do not escape run.
 */
package com.yandex.passport.internal.core.accounts;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel;
import logging.Logger;

import java.io.IOException;

public final class AccountRemovalAuthCallback implements AccountManagerCallback {
    public final AccountsUpdater.AccountsUpdaterListener callback;
    public final Uid uid;
    public final AndroidAccountManagerHelper service;
    public final String accountName;


    public AccountRemovalAuthCallback(AccountsUpdater.AccountsUpdaterListener accountsUpdaterListener, Uid uid, AndroidAccountManagerHelper androidAccountManagerHelper, String accountName) {
        this.callback = accountsUpdaterListener;
        this.uid = uid;
        this.service = androidAccountManagerHelper;
        this.accountName = accountName;
    }


    @Override
    public final void run(AccountManagerFuture accountManagerFuture) {
        AccountsUpdater.AccountsUpdaterListener accountsUpdaterListener = this.callback;
        Uid uid = this.uid;
        AndroidAccountManagerHelper androidAccountManagerHelper = this.service;
        String accountName = this.accountName;
        // The listener, helper and future must be non-null or run throws here. The uid and
        // accountName are passed on unchecked, and RemoveAccountAction skips its uid cleanup when
        // the uid is null.
        Intrinsics.checkNotNullParameter(accountsUpdaterListener, "$callback");
        Intrinsics.checkNotNullParameter(androidAccountManagerHelper, "this$0");
        Intrinsics.checkNotNullParameter(accountManagerFuture, "future");
        try {
            new RemoveAccountAction(accountManagerFuture, accountsUpdaterListener, uid, androidAccountManagerHelper, accountName).invoke();
        } catch (Throwable error) {
            // Only account manager failures are reported to the listener; anything else propagates.
            if (!((error instanceof OperationCanceledException ? true : error instanceof IOException) || (error instanceof AuthenticatorException))) {
                throw error;
            }
            Logger logger = Logger.INSTANCE;
            if (logger.isEnabled()) {
                logger.log(LogLevel.ERROR, null, "Error remove account", error);
            }
            // The cast holds because the check above lets through only OperationCanceledException,
            // IOException and AuthenticatorException, and all three are Exception subclasses.
            accountsUpdaterListener.onFailure((Exception) error);
        }
    }


}
