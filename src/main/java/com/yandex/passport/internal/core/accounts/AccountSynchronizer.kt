package com.yandex.passport.internal.core.accounts

import android.accounts.Account
import android.content.Context
import androidx.annotation.WorkerThread
import com.yandex.passport.common.exception.EmptyResultException
import com.yandex.passport.internal.LegacyAccount
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.MapEventReporter
import com.yandex.passport.internal.core.linkage.LinkageStatusProvider
import com.yandex.passport.internal.network.exception.NetworkException
import org.json.JSONException
import java.io.IOException

/**
 * Brings one stored account up to date from the backend: a modern account's data is refreshed, an
 * account of old storage is upgraded to a modern one, and a stored row that can't be read is
 * repaired.
 */
class AccountSynchronizer internal constructor(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val accountManagerHelper: AndroidAccountManagerHelper,
    private val modernAccountRefresher: ModernAccountRefresher,
    private val legacyAccountUpgrader: LegacyAccountUpgrader,
    private val corruptedAccountRepairer: CorruptedAccountRepairer,
    // Modern accounts keep no linkage rules of their own (ModernAccount.linkage), so there is none
    // to refresh.
    @Suppress("UNUSED_PARAMETER") linkageRefresher: LinkageStatusProvider,
    private val accountsRetriever: AccountsRetriever,
    private val syncReporter: MapEventReporter,
) {

    /**
     * Synchronizes the system account [masterAccount]; with [checkSlaves] the accounts linked to
     * it are synchronized too. False when no such account is stored.
     */
    @WorkerThread
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, NetworkException::class)
    fun synchronize(masterAccount: Account, checkSlaves: Boolean): Boolean {
        var accounts = accountsRetriever.retrieve()
        // A name missing from the readable accounts may still have a stored row that can't be
        // read. Repair is tried before the account counts as not found.
        if (accounts.findMasterAccountByName(masterAccount.name) == null) {
            val row = accountManagerHelper.getAccountRows().firstOrNull { it.name == masterAccount.name }
            if (row == null || corruptedAccountRepairer.repair(row) == null) {
                report(AnalyticsEvent.SyncEvent.accountNotFound, masterAccount)
                return false
            }
            report(AnalyticsEvent.SyncEvent.accountRepaired, masterAccount)
            // Read again because the earlier snapshot predates the repair and lacks the repaired
            // account.
            accounts = accountsRetriever.retrieve()
        }
        // If the repaired account still isn't found by this name, false is returned without a
        // further report.
        val account = accounts.findMasterAccountByName(masterAccount.name) ?: return false
        try {
            when (account) {
                is ModernAccount -> {
                    modernAccountRefresher.refresh(account, false)
                    report(AnalyticsEvent.SyncEvent.accountRefreshed, masterAccount)
                    if (checkSlaves) {
                        for (pair in accounts.getAccountPairs(account)) {
                            // Skipping the master's own uid keeps it from being refreshed twice.
                            // Linked accounts run with checkSlaves false, so the recursion goes
                            // one level deep.
                            if (pair.target.uid != account.uid) {
                                synchronize(pair.target.account, false)
                            }
                        }
                    }
                }
                is LegacyAccount -> {
                    legacyAccountUpgrader.upgrade(account)
                    report(AnalyticsEvent.SyncEvent.legacyAccountUpgraded, masterAccount)
                }
            }
        } catch (e: Exception) {
            // A failing linked account is reported under its own name and, once the exception
            // reaches here, again under the master's. The master already reported accountRefreshed
            // by then. The exception is rethrown unchanged.
            report(AnalyticsEvent.SyncEvent.syncFailed, masterAccount, e)
            throw e
        }
        return true
    }

    @WorkerThread
    @Throws(IOException::class, JSONException::class, EmptyResultException::class, NetworkException::class)
    fun syncAccount(masterAccount: Account, checkSlaves: Boolean): Boolean = synchronize(masterAccount, checkSlaves)

    private fun report(event: AnalyticsEvent.BaseEvent, account: Account, error: Exception? = null) {
        val data = HashMap<String, String?>()
        data["account"] = account.name
        // The key is always present; it holds null when there is no error.
        data["error"] = error?.toString()
        syncReporter.tracker.reportEvent(event, data)
    }
}
