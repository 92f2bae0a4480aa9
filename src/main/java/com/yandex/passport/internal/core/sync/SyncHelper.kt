package com.yandex.passport.internal.core.sync

import android.accounts.Account
import android.content.ContentResolver
import android.content.Context
import android.os.Bundle
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.AccountRowCollection
import com.yandex.passport.internal.core.accounts.AccountSynchronizer
import java.util.concurrent.TimeUnit

/**
 * The system sync of the library's accounts: every account is synced by [SyncService] once a
 * [period] (milliseconds), under the library's sync [authority].
 */
class SyncHelper(
    @JvmField val context: Context,
    private val authority: String,
    private val period: Long,
    @Suppress("UNUSED_PARAMETER") clock: Clock,
) {

    /** Lets the system sync the account periodically. */
    fun enableSync(account: Account) {
        // 1 marks the account syncable under this authority.
        ContentResolver.setIsSyncable(account, authority, 1)
        ContentResolver.setSyncAutomatically(account, authority, true)
        // addPeriodicSync takes seconds. For example, a period of 86,400,000 ms gives 86,400 s,
        // and a remainder under a second is dropped.
        ContentResolver.addPeriodicSync(account, authority, Bundle.EMPTY, TimeUnit.MILLISECONDS.toSeconds(period))
    }

    /**
     * At the library's start: each account's periodic sync is set up and a sync requested; when
     * the user turned the system's automatic sync off, the account is synchronized here instead.
     */
    fun syncAccounts(accounts: AccountRowCollection, synchronizer: AccountSynchronizer) {
        for (account in accounts.getAccounts()) {
            enableSync(account)
            // With master sync off a requested sync would not run. Each account is then
            // synchronized on the calling thread, one after another.
            if (ContentResolver.getMasterSyncAutomatically()) {
                ContentResolver.requestSync(account, authority, Bundle())
            } else {
                synchronizer.synchronize(account, false)
            }
        }
    }
}
