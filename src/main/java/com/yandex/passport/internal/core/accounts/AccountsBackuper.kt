package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.AccountSyncResult
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer
import com.yandex.passport.internal.core.sync.SyncHelper
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.storage.PreferenceStorage
import dagger.Lazy

/**
 * Keeps a copy of the system accounts in the library's database, so accounts the system loses
 * can be restored, and tells what changed since the last copy.
 */
class AccountsBackuper(
    private val accountManagerHelper: AndroidAccountManagerHelper,
    private val databaseHelper: DatabaseHelper,
    private val syncHelper: SyncHelper,
    private val accountsAnnouncer: Lazy<AccountsAnnouncer>,
    private val preferenceStorage: PreferenceStorage,
    private val eventReporter: EventReporter2,
) {

    /**
     * Compares the system accounts with the last copy, by account name, and brings the copy up to
     * date. An account whose row changed only in its master token counts as a token update.
     */
    @Synchronized
    fun backup(): AccountSyncResult {
        // Keyed by name. If two rows share a name, associateBy keeps the last one.
        val current = accountManagerHelper.getAccountRows().associateBy { it.name }
        val stored = databaseHelper.getAccountRows().associateBy { it.name }

        val added = ArrayList<AccountRow>()
        val updated = ArrayList<AccountRow>()
        val masterTokenUpdated = ArrayList<AccountRow>()
        val removed = ArrayList<AccountRow>()
        val skipped = ArrayList<AccountRow>()

        for ((name, row) in current) {
            val old = stored[name]
            when {
                old == null -> added.add(row)
                old == row -> skipped.add(row)
                // Setting the old row's token to the new one and getting the new row means only
                // the token differed. Any other difference lands in updated.
                old.copy(token = row.token) == row -> masterTokenUpdated.add(row)
                else -> updated.add(row)
            }
        }
        for ((name, row) in stored) {
            if (name !in current) {
                removed.add(row)
            }
        }

        // Every row but the skipped ones is rewritten, including token-only changes.
        for (row in added + updated + masterTokenUpdated) {
            databaseHelper.putAccountRow(row)
        }
        // Sync is turned on only for newly seen accounts, after their copy is written.
        for (row in added) {
            syncHelper.enableSync(row.toAccount())
        }
        // Copies of accounts the system no longer lists are dropped, so a later restore() can't
        // bring them back.
        for (row in removed) {
            databaseHelper.removeAccountRow(row.name)
        }
        return AccountSyncResult(added, updated, masterTokenUpdated, removed, skipped)
    }

    /**
     * Runs [remove], the removal of the system account [name], and drops its copy here first: a
     * read of the accounts once the system has none left would otherwise restore it (see [restore]).
     */
    @Synchronized
    fun removeWithCopy(name: String, remove: () -> Unit) {
        databaseHelper.removeAccountRow(name)
        // If remove() throws, the copy is already gone and stays gone.
        remove()
    }

    /**
     * Adds back every backed-up account the system no longer has; returns how many came back.
     */
    @Synchronized
    fun restore(): Int {
        // Compared by name only. A backed-up row whose name is present is never rewritten, even if
        // it differs.
        val present = accountManagerHelper.getAccountRows().map { it.name }.toSet()
        var restored = 0
        for (row in databaseHelper.getAccountRows()) {
            // Counted only when the system accepts the add. A refused add is neither counted nor
            // retried here.
            if (row.name !in present && accountManagerHelper.addAccount(row)) {
                restored++
            }
        }
        // Reported on every call, with "0" when nothing came back.
        eventReporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.CoreEvent.accountsRestoration,
            mapOf("restored" to restored.toString()),
        )
        return restored
    }
}
