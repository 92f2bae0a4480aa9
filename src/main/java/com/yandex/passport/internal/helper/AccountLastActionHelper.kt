package com.yandex.passport.internal.helper

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.AccountSyncResult
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.sso.AccountAction

/**
 * The last single sign-on action of each account (added or deleted, and when): of two
 * applications, the one with the later action has the account's current state.
 */
class AccountLastActionHelper(
    private val databaseHelper: DatabaseHelper,
    private val clock: Clock,
) {

    /** An account the backup found added or changed was added now; a removed one deleted now. */
    fun onAccountsSynced(result: AccountSyncResult) {
        // A row found in several of these lists gets one ADD for each list it is in.
        for (row in result.added + result.updated + result.masterTokenUpdated) {
            record(row, AccountAction.ADD)
        }
        for (row in result.removed) {
            record(row, AccountAction.DELETE)
        }
    }

    /**
     * If the database returns several actions for one uid, the last one in its list is kept.
     */
    fun getLastActions(): Map<Uid, AccountAction> = databaseHelper.getLastActions().associateBy { it.uid }

    fun getLastAction(uid: Uid): AccountAction? = getLastActions()[uid]

    fun put(action: AccountAction) = databaseHelper.putLastAction(action)

    /** Stores an action another application reported, as received now. */
    fun putReceived(action: AccountAction) =
        put(AccountAction(action.uid, action.timestamp, action.lastAction, clock.millis()))

    /** Stores and returns an action of now for the account. */
    fun create(uid: Uid, lastAction: Int): AccountAction {
        val now = clock.millis()
        // The timestamp is in whole seconds and the last field in milliseconds. For example, now =
        // 5_250 ms gives a timestamp of 5.
        val action = AccountAction(uid, (now / 1000).toInt(), lastAction, now)
        put(action)
        return action
    }

    private fun record(row: AccountRow, lastAction: Int) {
        // A row whose uid is null, or does not give a Uid, is skipped without an action.
        val uid = row.uid?.let { Uid.fromSerialized(it) } ?: return
        create(uid, lastAction)
    }
}
