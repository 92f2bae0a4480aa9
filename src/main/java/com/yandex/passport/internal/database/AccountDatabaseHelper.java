/*
 * Reads and deletes client tokens in an existing SQLite file "AccountManager.db", whose "token"
 * table is keyed by login and client id. Both operations first check that the file exists and
 * return early when it is absent. The check matters because opening the helper on a missing file
 * would create an empty database, and the empty onCreate would add no token table.
 */
package com.yandex.passport.internal.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.entities.ClientToken;
import logging.PassportLogger;

public final class AccountDatabaseHelper extends SQLiteOpenHelper {
    public static final String[] tokenColumns = {"token"};
    @NonNull
    public final Context context;

    public AccountDatabaseHelper(@NonNull Context context) {
        // Version 2 together with the empty onCreate and onUpgrade means this helper never builds
        // or migrates the schema; it only opens a file that already exists.
        super(context, "AccountManager.db", null, 2);
        this.context = context;
    }

    @Nullable
    @SuppressLint({"NewApi"})
    public final ClientToken getClientToken(@NonNull String accountName, @NonNull String decryptedClientId) {
        PassportLogger.log("getClientToken: accountName=" + accountName + " decryptedClientId=" + decryptedClientId);
        if (!hasDatabaseFile()) {
            return null;
        }
        ClientToken clientToken;
        // The query matches a single login and client id pair, and only the first matching row is
        // read.
        Cursor query = getReadableDatabase().query("token", tokenColumns, "login = ? AND clientId = ?", new String[]{accountName, decryptedClientId}, null, null, null);
        try {
            if (query.moveToNext()) {
                // getColumnIndexOrThrow throws when the result has no "token" column, so a schema
                // mismatch fails here instead of returning null.
                String tokenValue = query.getString(query.getColumnIndexOrThrow("token"));
                clientToken = new ClientToken(tokenValue, decryptedClientId);
                PassportLogger.log("getClientToken: got token " + clientToken);
            } else {
                clientToken = null;
                PassportLogger.log("getClientToken: no token");
            }
        } catch (Throwable th) {
            if (query != null) {
                try {
                    query.close();
                } catch (Throwable closeError) {
                    th.addSuppressed(closeError);
                }
            }
            throw th;
        }
        query.close();
        return clientToken;
    }

    public final boolean hasDatabaseFile() {
        return this.context.getDatabasePath("AccountManager.db").exists();
    }

    public final void onCreate(@NonNull SQLiteDatabase db) {
    }

    public final void onUpgrade(@NonNull SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public final void dropClientToken(@NonNull String clientTokenValue) {
        PassportLogger.log("dropClientTokenByTokenValue");
        if (!hasDatabaseFile()) {
            return;
        }
        // Deletes every row holding this token value for any login or client; rows is 0 when
        // nothing matched.
        int rows = getWritableDatabase().delete("token", "token = ?", new String[]{clientTokenValue});
        PassportLogger.log("dropClientTokenByTokenValue: rows=" + rows);
    }
}
