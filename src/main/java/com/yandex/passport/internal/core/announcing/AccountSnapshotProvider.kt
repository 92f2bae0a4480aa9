package com.yandex.passport.internal.core.announcing

import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.AccountSyncResult
import com.yandex.passport.internal.entities.Uid

/**
 * One change of one account as the library's own processes hear of it: the action of the
 * broadcast and the uid of the account it concerns.
 */
class AccountSnapshotProvider(@JvmField val action: String, @JvmField val uid: Uid) {

    override fun toString(): String = "AccountSnapshotProvider(action=$action, uid=$uid)"

    companion object {
        const val ACTION_ACCOUNT_ADDED = "com.yandex.passport.client.ACCOUNT_ADDED"
        const val ACTION_ACCOUNT_UPDATED = "com.yandex.passport.client.ACCOUNT_UPDATED"
        const val ACTION_ACCOUNT_REMOVED = "com.yandex.passport.client.ACCOUNT_REMOVED"

        @JvmStatic
        fun create(action: String, uid: Uid): AccountSnapshotProvider = AccountSnapshotProvider(action, uid)

        /**
         * The changes a backup found, one per account: added, updated (the master token too) and
         * removed accounts. Unchanged accounts and rows without a readable uid give none.
         */
        @JvmStatic
        fun snapshotOf(result: AccountSyncResult): List<AccountSnapshotProvider> {
            val snapshots = ArrayList<AccountSnapshotProvider>()
            fun add(action: String, rows: List<AccountRow>) {
                for (row in rows) {
                    // A row without a uid, or one Uid.fromSerialized returns null for, is skipped
                    // and gives no snapshot.
                    val uid = row.uid?.let { Uid.fromSerialized(it) } ?: continue
                    snapshots.add(AccountSnapshotProvider(action, uid))
                }
            }
            // The list is ordered added, updated, master-token updated, then removed. An account
            // in both update lists is announced twice, each time as UPDATED.
            add(ACTION_ACCOUNT_ADDED, result.added)
            add(ACTION_ACCOUNT_UPDATED, result.updated)
            add(ACTION_ACCOUNT_UPDATED, result.masterTokenUpdated)
            add(ACTION_ACCOUNT_REMOVED, result.removed)
            return snapshots
        }
    }
}
