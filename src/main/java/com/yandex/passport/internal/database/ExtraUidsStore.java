/*
 * Keeps, per app id, a list of uids in the table "extra_uids_for_subscription". Database handles
 * come from the supplied providers, which are invoked on each call. queryUids reads the rows for
 * one app id, or for all app ids. replaceUids swaps the full set for one app id inside a single
 * transaction.
 */
package com.yandex.passport.internal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.sloth.command.SlothCommands;
import db.DbUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import schema.UidProjection;
import util.CloseableUtils;

import java.util.List;

public final class ExtraUidsStore {
    public final Function0<SQLiteDatabase> readDatabaseProvider;
    public final Function0<SQLiteDatabase> writeDatabaseProvider;

    public ExtraUidsStore(Function0<SQLiteDatabase> readDatabaseProvider, Function0<SQLiteDatabase> writeDatabaseProvider) {
        this.readDatabaseProvider = readDatabaseProvider;
        this.writeDatabaseProvider = writeDatabaseProvider;
    }

    public final List<Uid> queryUids(String[] appIdArgs) {
        // With null appIdArgs there is no selection and uids of every app are returned; otherwise
        // the array must hold exactly one value for the single placeholder.
        Cursor query = ((SQLiteDatabase) this.readDatabaseProvider.invoke()).query("extra_uids_for_subscription", UidProjection.PROJECTION, appIdArgs == null ? null : "app_id = ?", appIdArgs, null, null, null);
        Throwable failure = null;
        try {
            // An empty result returns the shared empty list without building anything.
            if (!query.moveToFirst()) {
                return (List) EmptyList.INSTANCE;
            }
            ListBuilder<Uid> uidList = new ListBuilder<>();
            while (!query.isAfterLast()) {
                String string = DbUtils.getString(query, "uid");
                Uid uid;
                // Rows whose uid is null are skipped instead of failing.
                if (string != null) {
                    // A non-numeric value makes parseLong throw NumberFormatException, which
                    // propagates after the cursor is closed.
                    long parseLong = Long.parseLong(string);
                    uid = Uid.Companion.from(parseLong);
                } else {
                    uid = null;
                }
                if (uid != null) {
                    uidList.add(uid);
                }
                query.moveToNext();
            }
            return SlothCommands.toList(uidList);
        } catch (Throwable e) {
            // The failure is recorded so that closeFinally receives it when closing the cursor.
            failure = e;
            throw e;
        } finally {
            CloseableUtils.closeFinally(query, failure);
        }
    }

    public final void replaceUids(String appId, Iterable<Uid> iterable) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        SQLiteDatabase database = (SQLiteDatabase) this.writeDatabaseProvider.invoke();
        database.beginTransaction();
        try {
            // Deleting before inserting leaves exactly the given uids for this app id; an empty
            // iterable just clears them.
            database.delete("extra_uids_for_subscription", "app_id = ?", new String[]{appId});
            for (Uid uid : iterable) {
                ContentValues contentValues = new ContentValues();
                // Stored as a decimal string, so uid 123 becomes "123", which queryUids parses
                // back with parseLong.
                contentValues.put("uid", String.valueOf(uid.value));
                contentValues.put("app_id", appId);
                DbUtils.insert(database, "extra_uids_for_subscription", null, contentValues);
            }
            // If anything above throws, this line is not reached and endTransaction rolls back,
            // keeping the old rows.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
