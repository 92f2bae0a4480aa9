/*
 * Drops a client token for a DropTokenMethod and then looks for the master account whose stored
 * token matches it. The token is removed through the legacy database helper and by deleting
 * matching rows from the tokens table. Accounts are then scanned in retriever order, reading each
 * one's client_token from the tokens table. The first account whose stored token equals the
 * dropped value gets a push subscription enqueued and a token-dropped event reported. With no
 * match, nothing more happens and Unit is returned.
 */
package com.yandex.passport.internal.methods.performer;

import android.database.Cursor;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.database.DatabaseOptions;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import logging.LogLevel;
import logging.Logger;
import schema.TokensSchema;

public final class DropClientTokenPerformer extends Lambda implements Function2 {
    /**
     * Stateless, so the single shared instance is reused by every LegacyPerformer built for
     * DropTokenMethod.
     */
    public static final DropClientTokenPerformer instance = new DropClientTokenPerformer();

    public DropClientTokenPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) receiver;
        PassportMethod passportMethod = (PassportMethod) argument;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        // Only the token's value is used below; a method of another type fails this cast.
        String clientTokenValue = ((ClientToken) ((PassportMethod.DropTokenMethod) passportMethod).tokenArg.value).getValue();
        ClientTokenRemover tokenActions = accountSyncDependencies.tokenActions;
        Objects.requireNonNull(tokenActions);
        LogLevel debugLevel = LogLevel.DEBUG;
        Intrinsics.checkNotNullParameter(clientTokenValue, "clientTokenValue");
        tokenActions.legacyDatabaseHelper.dropClientToken(clientTokenValue);
        DatabaseHelper databaseHelper = tokenActions.databaseHelper;
        Objects.requireNonNull(databaseHelper);
        DatabaseOptions tokensTable = databaseHelper.databaseOptions;
        Objects.requireNonNull(tokensTable);
        Logger logger = Logger.INSTANCE;
        if (logger.isEnabled()) {
            // Only the token's length is logged, never its value.
            Logger.log(debugLevel, null,
                    androidx.activity.e_2.l("dropClientToken: tokenValue.length=").append(clientTokenValue.length()).toString(), 8);
        }
        // Deletes every row whose client_token equals the value; delete returns the number of rows
        // removed, which may be zero.
        int delete = tokensTable.writableDatabase.invoke().delete("tokens", "client_token = ?", new String[]{clientTokenValue});
        if (logger.isEnabled()) {
            Logger.log(debugLevel, null, "dropClientToken(tokenValue): rows=" + delete, 8);
        }
        // Find the account whose stored client token matches the dropped one.
        Iterator iterator = tokenActions.accountsRetriever.retrieve().getMasterAccounts().iterator();
        Object found;
        String storedToken;
        // The loop exits either with found null once the accounts run out, or with found set to
        // the first account whose stored token matches.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            MasterAccount account = (MasterAccount) found;
            DatabaseHelper accountDatabaseHelper = tokenActions.databaseHelper;
            Uid uid = account.getUid();
            Objects.requireNonNull(accountDatabaseHelper);
            Intrinsics.checkNotNullParameter(uid, "uid");
            DatabaseOptions accountTokensTable = accountDatabaseHelper.databaseOptions;
            Objects.requireNonNull(accountTokensTable);
            Logger accountLogger = Logger.INSTANCE;
            if (accountLogger.isEnabled()) {
                Logger.log(debugLevel, null, "getClientToken: uid=" + uid, 8);
            }
            // Only the first row for the uid is read; any further rows for the same uid are
            // ignored.
            Cursor cursor = accountTokensTable.readableDatabase.invoke().query("tokens", TokensSchema.columns, "uid = ?", new String[]{uid.toSerializedString()}, null, null, null);
            readToken: {
                try {
                    if (cursor.moveToNext()) {
                        storedToken = cursor.getString(cursor.getColumnIndexOrThrow("client_token"));
                        break readToken;
                    }
                    if (accountLogger.isEnabled()) {
                        Logger.log(debugLevel, null, "getClientToken: no token for uid " + uid, 8);
                    }
                } catch (Throwable e) {
                    // On failure, the cursor and the error are passed to xe.b_2.s0 in finally
                    // before the error propagates, as the normal paths pass the cursor with null.
                    try {
                        throw e;
                    } finally {
                        xe.b_2.s0(cursor, e);
                    }
                }
                xe.b_2.s0(cursor, null);
                // With no row for this uid, storedToken is null and continue jumps to the while
                // test. Since clientTokenValue is non-null, areEqual(null, value) is false and the
                // scan moves on to the next account.
                storedToken = null;
                continue;
            }
            xe.b_2.s0(cursor, null);
        } while (!Intrinsics.areEqual(storedToken, clientTokenValue));
        MasterAccount account = (MasterAccount) found;
        // Both follow-up actions run only when an account matched.
        if (account != null) {
            tokenActions.pushSubscriptionScheduler.enqueueAccountSubscription(account);
        }
        if (account != null) tokenActions.eventReporter.reportTokenDropped(account.getUid());
        return Unit.INSTANCE;
    }
}
