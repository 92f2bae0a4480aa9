/*
 * Deletes an account's client tokens from both the legacy account database and the current
 * database, then queues a push subscription for the account and reports the drop.
 * removeClientTokenByUid resolves a uid to an account through the accounts retriever and hands it
 * to removeClientToken. It does nothing when no account matches.
 */
package com.yandex.passport.internal.core.tokens;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.AccountDatabaseHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;

import logging.PassportLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ClientTokenRemover {

    public final DatabaseHelper databaseHelper;

    public final AccountDatabaseHelper legacyDatabaseHelper;

    public final EventReporter2 eventReporter;

    public final PushSubscriptionScheduler pushSubscriptionScheduler;

    public final AccountsRetriever accountsRetriever;

    public ClientTokenRemover(DatabaseHelper databaseHelper, AccountDatabaseHelper legacyDatabaseHelper, EventReporter2 eventReporter, PushSubscriptionScheduler pushSubscriptionScheduler, AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(databaseHelper, "databaseHelper");
        Intrinsics.checkNotNullParameter(legacyDatabaseHelper, "legacyDatabaseHelper");
        Intrinsics.checkNotNullParameter(eventReporter, "eventReporter");
        Intrinsics.checkNotNullParameter(pushSubscriptionScheduler, "pushSubscriptionScheduler");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.databaseHelper = databaseHelper;
        this.legacyDatabaseHelper = legacyDatabaseHelper;
        this.eventReporter = eventReporter;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.accountsRetriever = accountsRetriever;
    }

    /**
     * Steps run in a fixed order: legacy rows, then current rows, then the push subscription, then
     * the report. The drop is reported only after both deletes have returned.
     */
    public final void removeClientToken(MasterAccount masterAccount) {
        Uid uid = masterAccount.getUid();
        AccountDatabaseHelper accountDatabaseHelper = this.legacyDatabaseHelper;
        String accountName = masterAccount.getAccountName();
        accountDatabaseHelper.getClass();
        PassportLogger.log("dropClientTokenByAccountName: accountName=" + accountName);
        // The legacy token table is only touched when its database exists
        if (accountDatabaseHelper.hasDatabaseFile()) {
            // Removes every row in the token table whose login equals the account name, which
            // clears that account's tokens for all clients at once. The number of deleted rows is
            // logged.
            PassportLogger.log("dropClientTokenByAccountName: rows=" + accountDatabaseHelper.getWritableDatabase().delete("token", "login = ?", new String[]{accountName}));
        }
        DatabaseHelper databaseHelper = this.databaseHelper;
        databaseHelper.getClass();
        Intrinsics.checkNotNullParameter(uid, "uid");
        // Unlike the legacy delete, this one removes by uid, covering every client id stored for
        // the account.
        databaseHelper.clientTokenDao.deleteByUid(uid);
        // The push subscription is queued only after the tokens in both databases are gone.
        this.pushSubscriptionScheduler.enqueueAccountSubscription(masterAccount);
        this.eventReporter.reportTokenDropped(uid);
    }

    public final void removeClientTokenByUid(Uid uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        // Reads the current account list on each call; a uid with no master account is ignored
        // rather than treated as an error.
        MasterAccount masterAccount = this.accountsRetriever.retrieve().getMasterAccount(uid);
        if (masterAccount != null) {
            removeClientToken(masterAccount);
        }
    }
}
