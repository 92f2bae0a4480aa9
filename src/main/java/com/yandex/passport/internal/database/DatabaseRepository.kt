/*
 * Keeps push subscriptions in the push_subscriptions table inside DatabaseHelper's passport.db,
 * one token hash per serialized uid. Every statement goes through writable(), which first forces
 * the lazy tableCreated, so the table exists before any read or write, even though onCreate never
 * makes it. The reads share query, which maps rows to PushSubscription and skips rows whose uid
 * does not parse.
 */
package com.yandex.passport.internal.database

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.yandex.passport.internal.dao.PushSubscriptionDao
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.push.PushSubscription

/**
 * The push subscriptions of the accounts (one token hash per uid), kept in a table of the
 * library's database; the table is created on first use.
 */
class DatabaseRepository(private val databaseHelper: DatabaseHelper) : PushSubscriptionDao {

    /**
     * REPLACE on the uid key: a new hash for a uid overwrites the old one.
     */
    override fun addSubscription(pushSubscription: PushSubscription) {
        val values = ContentValues().apply {
            put(COLUMN_UID, pushSubscription.uid.toSerializedString())
            put(COLUMN_TOKEN_HASH, pushSubscription.tokenHash)
        }
        writable().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Returns at most one row, since uid is the primary key, and null when there is none.
     */
    override fun getSubscription(uid: Uid): PushSubscription? =
        query("$COLUMN_UID = ?", arrayOf(uid.toSerializedString())).firstOrNull()

    override fun getSubscriptions(): List<PushSubscription> = query(null, null)

    /**
     * True only when both the uid and the hash match; the same uid with another hash gives false.
     */
    override fun hasSubscription(subscription: PushSubscription): Boolean =
        query(
            "$COLUMN_UID = ? AND $COLUMN_TOKEN_HASH = ?",
            arrayOf(subscription.uid.toSerializedString(), subscription.tokenHash)
        ).isNotEmpty()

    /**
     * Removes the single row of that uid, and does nothing if there is none.
     */
    override fun removeSubscriptions(uid: Uid) {
        writable().delete(TABLE, "$COLUMN_UID = ?", arrayOf(uid.toSerializedString()))
    }

    private fun query(selection: String?, selectionArgs: Array<String>?): List<PushSubscription> {
        // Reads also go through writable(), so the table is created before the query runs.
        val database = writable()
        return database.query(TABLE, arrayOf(COLUMN_UID, COLUMN_TOKEN_HASH), selection, selectionArgs, null, null, null)
            .use { cursor ->
                val subscriptions = ArrayList<PushSubscription>(cursor.count)
                while (cursor.moveToNext()) {
                    // A row whose uid no longer parses is skipped rather than failing the read.
                    val uid = Uid.fromSerialized(cursor.getString(0)) ?: continue
                    subscriptions.add(PushSubscription(uid, cursor.getString(1)))
                }
                subscriptions
            }
    }

    /**
     * Runs once per instance: lazy's default synchronized mode stops concurrent first calls from
     * running it twice, and IF NOT EXISTS keeps a table left by an earlier run.
     */
    private val tableCreated by lazy {
        databaseHelper.writableDatabase.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE ($COLUMN_UID TEXT PRIMARY KEY, $COLUMN_TOKEN_HASH TEXT NOT NULL)"
        )
    }

    /**
     * Reading tableCreated is enough to run the lazy block.
     */
    private fun writable(): SQLiteDatabase {
        tableCreated
        return databaseHelper.writableDatabase
    }

    private companion object {
        const val TABLE = "push_subscriptions"
        const val COLUMN_UID = "uid"
        const val COLUMN_TOKEN_HASH = "token_hash"
    }
}
