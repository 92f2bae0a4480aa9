/*
 * Reads the finished result of an AccountManager removal request and acts on it. If the result
 * bundle's "booleanResult" is true, it notifies the listener of success, passes a
 * RemoveAccountSyncTask for the account name to a helper, and deletes the uid's rows from the
 * extra-uids subscription table. If it is false, it reports a RuntimeException through onFailure.
 */
package com.yandex.passport.internal.core.accounts;

import android.accounts.AccountManagerFuture;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.entities.Uid;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.LogLevel;
import logging.Logger;

import java.util.Objects;

public final class RemoveAccountAction extends Lambda implements Function0 {
    public final AccountManagerFuture<Bundle> future;
    public final AccountsUpdater.AccountsUpdaterListener callback;
    public final Uid uid;
    public final AndroidAccountManagerHelper service;
    public final String accountName;


    public RemoveAccountAction(AccountManagerFuture<Bundle> accountManagerFuture, AccountsUpdater.AccountsUpdaterListener accountsUpdaterListener, Uid uid, AndroidAccountManagerHelper androidAccountManagerHelper, String accountName) {
        super(0);
        this.future = accountManagerFuture;
        this.callback = accountsUpdaterListener;
        this.uid = uid;
        this.service = androidAccountManagerHelper;
        this.accountName = accountName;
    }


    @Override
    public final Object invoke() {
        try {
            // getResult can throw OperationCanceledException, IOException or
            // AuthenticatorException. These leave invoke unchanged, so AccountRemovalAuthCallback
            // can catch and report them.
            if (this.future.getResult().getBoolean("booleanResult")) {
                // Success is reported before the sync task and the database cleanup run.
                this.callback.onSuccess();
                pc.f_2.f(new RemoveAccountSyncTask(this.service, this.accountName, null));
                Uid uid = this.uid;
                if (uid != null) {
                    AndroidAccountManagerHelper androidAccountManagerHelper = this.service;
                    ExtraUidsStore extraUidsStore = androidAccountManagerHelper.extraUidsStore;
                    Objects.requireNonNull(extraUidsStore);
                    SQLiteDatabase database = extraUidsStore.writeDatabaseProvider.invoke();
                    database.beginTransaction();
                    try {
                        // The uid is bound as a string argument. For example, a value of 42
                        // becomes the argument "42" for the "uid = ?" clause, so every row stored
                        // for that uid is deleted.
                        String str = String.valueOf(uid.value);
                        database.delete("extra_uids_for_subscription", "uid = ?", new String[]{str});
                        database.setTransactionSuccessful();
                    } finally {
                        // Because endTransaction runs in finally, the delete is committed only if
                        // setTransactionSuccessful was reached. If delete throws, the transaction
                        // is rolled back.
                        database.endTransaction();
                    }
                }
            } else {
                Logger logger = Logger.INSTANCE;
                if (logger.isEnabled()) {
                    Logger.log(LogLevel.ERROR, null, "Remove account result false", 8);
                }
                this.callback.onFailure(new RuntimeException("Failed to remove account"));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws itself, so this throw is never reached. It only lets the
            // method end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from getResult() unchanged through invoke(), which declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
