/*
 * Owns the SQLite file passport.db: onCreate lays out five tables once, and the methods here read
 * and write them by key, mostly with CONFLICT_REPLACE so that a put overwrites the row with the
 * same key. ExtraUidsStore, DatabaseOptions and clientTokenDao are built over this same open
 * helper, so they work on one database that opens only when a statement first runs. Rewriting the
 * family members of a parent is done in one transaction; every other write is a single statement.
 * DatabaseRepository adds a sixth table of its own on first use.
 */
package com.yandex.passport.internal.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.dao.ClientTokenDao
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.GetChildrenInfoRequest
import com.yandex.passport.internal.sso.AccountAction

/**
 * The library's own SQLite database: a backup of the stored accounts, client tokens per account
 * and client, the extra uids push subscriptions are made for, and the family members (children)
 * of stored accounts.
 *
 * Tokens are keyed by the serialized uid ("<environment id>:<value>").
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * The lambdas read the helper's readableDatabase and writableDatabase at each call, so the
     * store always gets the currently open database and nothing is opened while this helper is
     * constructed.
     */
    @JvmField
    val extraUidsStore = ExtraUidsStore({ readableDatabase }, { writableDatabase })

    /**
     * Serves the tokens table to the rest of the graph: reads and saves go through findClientToken
     * and putClientToken, and deleteByUid removes the account's tokens for every client at once.
     */
    @JvmField
    val clientTokenDao: ClientTokenDao = object : ClientTokenDao {
        override fun getClientToken(uid: Uid, clientId: String): ClientToken? = findClientToken(uid, clientId)

        override fun saveClientToken(uid: Uid, clientToken: ClientToken) = putClientToken(uid, clientToken)

        override fun deleteByUid(uid: Uid) {
            writableDatabase.delete(TABLE_TOKENS, "uid = ?", arrayOf(uid.toSerializedString()))
        }
    }

    /**
     * Declared after clientTokenDao because it is handed that object, and Kotlin initialises
     * properties in order, so one declared above would receive null. Callers of DatabaseOptions
     * thus work on the same tokens table.
     */
    @JvmField
    val databaseOptions = DatabaseOptions({ readableDatabase }, { writableDatabase }, clientTokenDao)

    /**
     * SQLiteOpenHelper calls this only when passport.db does not exist yet, on the first
     * readableDatabase or writableDatabase access. The push subscriptions table is not made here
     * but by DatabaseRepository.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE_ACCOUNTS (name TEXT PRIMARY KEY, master_token TEXT, uid TEXT, " +
                "user_info_body TEXT, user_info_meta TEXT, stash TEXT, legacy_account_type TEXT, " +
                "legacy_affinity INTEGER, legacy_extra_data TEXT)"
        )
        // The composite key allows one token per account and client: putClientToken's
        // CONFLICT_REPLACE relies on it to overwrite, and findClientToken can match at most one
        // row.
        db.execSQL(
            "CREATE TABLE $TABLE_TOKENS (uid TEXT NOT NULL, client_id TEXT NOT NULL, client_token TEXT NOT NULL, " +
                "PRIMARY KEY (uid, client_id))"
        )
        // This table has no key or uniqueness constraint, so the table itself does not stop the
        // same uid and app id pair from being stored twice.
        db.execSQL("CREATE TABLE $TABLE_EXTRA_UIDS (uid TEXT NOT NULL, app_id TEXT NOT NULL)")
        // Keyed by parent and member, so one member uid may sit under several parents.
        // deleteChildByUid flags the uid under all of them, while updateChildrenInfo rewrites the
        // rows of one parent only.
        db.execSQL(
            "CREATE TABLE $TABLE_CHILDREN (parent_name TEXT NOT NULL, uid INTEGER NOT NULL, display_name TEXT, " +
                "display_login TEXT, public_name TEXT, avatar_url TEXT, is_child INTEGER NOT NULL, " +
                "has_plus INTEGER NOT NULL, is_deleted INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (parent_name, uid))"
        )
        // One row per account uid, which lets putLastAction replace the previous action of that
        // account.
        db.execSQL(
            "CREATE TABLE $TABLE_LAST_ACTIONS (uid TEXT PRIMARY KEY, timestamp INTEGER NOT NULL, " +
                "last_action TEXT NOT NULL, local_timestamp INTEGER NOT NULL)"
        )
    }

    /**
     * With DATABASE_VERSION at 1 there is no older schema, and this body changes nothing.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** The accounts as last backed up. */
    fun getAccountRows(): List<AccountRow> {
        // Rows come back ordered by name. use closes the cursor both on the normal return and when
        // an exception is thrown.
        readableDatabase.query(TABLE_ACCOUNTS, null, null, null, null, null, "name").use { cursor ->
            val rows = ArrayList<AccountRow>(cursor.count)
            while (cursor.moveToNext()) {
                // legacy_affinity is nullable. The isNull check keeps a stored NULL as null rather
                // than reading it as a number.
                val affinity = cursor.getColumnIndexOrThrow("legacy_affinity")
                rows.add(
                    AccountRow(
                        cursor.getString(cursor.getColumnIndexOrThrow("name")),
                        cursor.getString(cursor.getColumnIndexOrThrow("master_token")),
                        cursor.getString(cursor.getColumnIndexOrThrow("uid")),
                        cursor.getString(cursor.getColumnIndexOrThrow("user_info_body")),
                        cursor.getString(cursor.getColumnIndexOrThrow("user_info_meta")),
                        cursor.getString(cursor.getColumnIndexOrThrow("stash")),
                        cursor.getString(cursor.getColumnIndexOrThrow("legacy_account_type")),
                        if (cursor.isNull(affinity)) null else cursor.getInt(affinity),
                        cursor.getString(cursor.getColumnIndexOrThrow("legacy_extra_data")),
                    )
                )
            }
            return rows
        }
    }

    /** Backs the row up, replacing the backup of the account of the same name. */
    fun putAccountRow(row: AccountRow) {
        // Null fields of the row are written as SQL NULL.
        val values = ContentValues().apply {
            put("name", row.name)
            put("master_token", row.token)
            put("uid", row.uid)
            put("user_info_body", row.userInfoBody)
            put("user_info_meta", row.userInfoMeta)
            put("stash", row.stashBody)
            put("legacy_account_type", row.legacyAccountType)
            put("legacy_affinity", row.legacyEnvironment)
            put("legacy_extra_data", row.legacyExtraDataBody)
        }
        // REPLACE deletes the old row with this name before inserting, so every column comes from
        // the new row and nothing is kept from the old backup.
        writableDatabase.insertWithOnConflict(TABLE_ACCOUNTS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Deletes the backup with that name; an unknown name deletes nothing.
     */
    fun removeAccountRow(name: String) {
        writableDatabase.delete(TABLE_ACCOUNTS, "name = ?", arrayOf(name))
    }

    /** The client token stored for the account and client, or null. */
    fun findClientToken(uid: Uid, clientId: String): ClientToken? {
        // Matches on the serialized uid, the same form that putClientToken and deleteByUid use, so
        // all three agree on the key.
        readableDatabase.query(
            TABLE_TOKENS,
            arrayOf("client_token"),
            "uid = ? AND client_id = ?",
            arrayOf(uid.toSerializedString(), clientId),
            null,
            null,
            null,
        ).use { cursor ->
            if (!cursor.moveToFirst()) {
                // No token is stored for this account and client.
                return null
            }
            // Column 0 is client_token, the only column asked for. The client id in the result is
            // the argument, not a value read back.
            return ClientToken(cursor.getString(0), clientId)
        }
    }

    /** Stores the token, replacing the one the account had for the same client. */
    fun putClientToken(uid: Uid, clientToken: ClientToken) {
        val values = ContentValues().apply {
            put("uid", uid.toSerializedString())
            put("client_id", clientToken.clientId)
            put("client_token", clientToken.value)
        }
        // A second token for the same uid and client overwrites the first.
        writableDatabase.insertWithOnConflict(TABLE_TOKENS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Same as putClientToken, under the name ClientTokenDao uses.
     */
    fun saveClientToken(uid: Uid, clientToken: ClientToken) = putClientToken(uid, clientToken)

    /** Forgets the token with this value, whichever account it belonged to. */
    fun dropClientToken(clientTokenValue: String): Int =
        writableDatabase.delete(TABLE_TOKENS, "client_token = ?", arrayOf(clientTokenValue))

    /**
     * Replaces the stored family members of the account [parentName] with [members].
     */
    internal fun updateChildrenInfo(parentName: String, members: List<GetChildrenInfoRequest.Member>) {
        // The delete and every insert commit together: if any step throws, endTransaction runs
        // without setTransactionSuccessful and the parent's previous members stay. Example: stored
        // A (flagged deleted) and B, then members [A, C], leaves A and C with is_deleted 0 and
        // removes B. An empty list removes every row of the parent.
        val database = writableDatabase
        database.beginTransaction()
        try {
            database.delete(TABLE_CHILDREN, "parent_name = ?", arrayOf(parentName))
            for (member in members) {
                val values = ContentValues().apply {
                    put("parent_name", parentName)
                    put("uid", member.uid)
                    put("display_name", member.displayName)
                    put("display_login", member.displayLogin)
                    put("public_name", member.publicName)
                    put("avatar_url", member.avatarUrl)
                    put("is_child", if (member.isChild) 1 else 0)
                    put("has_plus", if (member.hasPlus) 1 else 0)
                    put("is_deleted", 0)
                }
                // REPLACE also covers a uid that appears twice in members: the later entry wins.
                database.insertWithOnConflict(TABLE_CHILDREN, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            // Placed last in the try block, so a failure anywhere above leaves the transaction
            // unmarked.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Marks the member [uid] deleted under every parent. */
    fun deleteChildByUid(uid: Long) {
        // A soft delete: the rows stay in the table with is_deleted set to 1, under every parent
        // that lists this uid.
        val values = ContentValues().apply { put("is_deleted", 1) }
        writableDatabase.update(TABLE_CHILDREN, values, "uid = ?", arrayOf(uid.toString()))
    }

    /** Forgets every member stored under the account [parentName]. */
    fun deleteChildrenByParentName(parentName: String) {
        // A hard delete, which also removes rows already flagged by deleteChildByUid.
        writableDatabase.delete(TABLE_CHILDREN, "parent_name = ?", arrayOf(parentName))
    }

    /** The last single sign-on action of each account, as far as this application knows it. */
    fun getLastActions(): List<AccountAction> {
        // No ordering is asked for.
        readableDatabase.query(TABLE_LAST_ACTIONS, null, null, null, null, null, null).use { cursor ->
            val actions = ArrayList<AccountAction>(cursor.count)
            while (cursor.moveToNext()) {
                // A row whose uid Uid.fromSerialized cannot parse (returns null) is dropped.
                val uid = Uid.fromSerialized(cursor.getString(cursor.getColumnIndexOrThrow("uid"))) ?: continue
                val lastAction = try {
                    // A stored value on which a_2.x throws IllegalArgumentException drops only
                    // that row; any other exception still propagates out of the read.
                    androidx.appcompat.widget.a_2.x(cursor.getString(cursor.getColumnIndexOrThrow("last_action")))
                } catch (e: IllegalArgumentException) {
                    continue
                }
                actions.add(
                    AccountAction(
                        uid,
                        cursor.getInt(cursor.getColumnIndexOrThrow("timestamp")),
                        lastAction,
                        cursor.getLong(cursor.getColumnIndexOrThrow("local_timestamp")),
                    )
                )
            }
            // Returning inside use still closes the cursor.
            return actions
        }
    }

    /** Stores the action, replacing the one recorded for the same account. */
    fun putLastAction(action: AccountAction) {
        val values = ContentValues().apply {
            put("uid", action.uid.toSerializedString())
            put("timestamp", action.timestamp)
            // Stored as the string a_2.r returns; getLastActions reads this column back through
            // a_2.x.
            put("last_action", androidx.appcompat.widget.a_2.r(action.lastAction))
            put("local_timestamp", action.localTimestamp)
        }
        // Replaces any earlier action under the same uid key.
        writableDatabase.insertWithOnConflict(TABLE_LAST_ACTIONS, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    companion object {
        /**
         * The file SQLiteOpenHelper opens in the application's databases directory. It is separate
         * from the Room PassportDatabase.
         */
        const val DATABASE_NAME = "passport.db"
        /**
         * Passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade on an existing
         * file.
         */
        const val DATABASE_VERSION = 1

        const val TABLE_ACCOUNTS = "accounts"
        const val TABLE_TOKENS = "tokens"
        /**
         * Created in onCreate; its rows are handled through ExtraUidsStore.
         */
        const val TABLE_EXTRA_UIDS = "extra_uids_for_subscription"
        const val TABLE_CHILDREN = "children"
        const val TABLE_LAST_ACTIONS = "accounts_last_action"
    }
}
