package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.AccountRow
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.database.AccountDatabaseHelper
import com.yandex.passport.internal.network.client.ClientChooser

/**
 * Deals with a stored row that no longer makes an account (its user data cannot be read).
 */
class CorruptedAccountRepairer(
    private val accountsUpdater: AccountsUpdater,
    private val clientChooser: ClientChooser,
    private val legacyDatabaseHelper: AccountDatabaseHelper,
    private val eventReporter: EventReporter2,
) {

    /**
     * Reports the corrupted row and leaves it out of the accounts; null when nothing usable is
     * left of it.
     */
    fun repair(row: AccountRow): AccountRow? {
        // A missing uid or legacy account type is reported as an empty string.
        eventReporter.analyticsTrackerWrapper.reportEvent(
            AnalyticsEvent.CoreEvent.accountCorrupted,
            mapOf("uid" to (row.uid ?: ""), "legacy_account_type" to (row.legacyAccountType ?: "")),
        )
        // Always null: a corrupted row is dropped from the retrieved accounts. This method leaves
        // the system account itself in place.
        return null
    }
}
