package com.yandex.passport.internal.core.accounts

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.AccountRowCollection
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.database.DatabaseHelper

/**
 * Reads the stored accounts right away, on the calling thread.
 *
 * When the system has lost the accounts (e.g. after the application data was restored on a new
 * device) they are restored from the library's own backup first, and rows that no longer make an
 * account are handed to the [CorruptedAccountRepairer].
 */
class ImmediateAccountsRetriever(
    private val accountManagerHelper: AndroidAccountManagerHelper,
    private val databaseHelper: DatabaseHelper,
    private val accountsBackuper: AccountsBackuper,
    private val corruptedAccountRepairer: CorruptedAccountRepairer,
    private val eventReporter: EventReporter2,
    private val clock: Clock,
) {

    fun retrieve(): AccountRowCollection {
        var rows = accountManagerHelper.getAccountRows()
        // The backup is tried only when the system holds no accounts at all, not when just some
        // are missing.
        if (rows.isEmpty()) {
            val restored = accountsBackuper.restore()
            // The accounts are read again only if the restore put back at least one. Otherwise the
            // empty list stands.
            if (restored > 0) {
                rows = accountManagerHelper.getAccountRows()
            }
        }
        val usable = ArrayList<AccountRow>(rows.size)
        for (row in rows) {
            // A row that cannot become a master account goes to the repairer. If the repairer
            // returns null, the row is left out.
            if (row.toMasterAccount() != null) {
                usable.add(row)
            } else {
                corruptedAccountRepairer.repair(row)?.let { usable.add(it) }
            }
        }
        return AccountRowCollection(usable)
    }

    /**
     * Reads the accounts again on every call; nothing is cached.
     */
    fun getAccounts(): AccountRowCollection = retrieve()
}
