package com.yandex.passport.internal.core.accounts

import androidx.annotation.WorkerThread
import com.yandex.passport.internal.LegacyAccount
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.network.client.ClientChooser

/**
 * Turns an account of old storage into a modern one: its user info is fetched with its master
 * token and the account is stored again under the same name, keeping its stash.
 */
class LegacyAccountUpgrader(
    private val accountsUpdater: AccountsUpdater,
    private val clientChooser: ClientChooser,
) {

    /**
     * Makes a blocking backend request with the master token.
     */
    @WorkerThread
    fun upgrade(account: LegacyAccount): ModernAccount {
        val environment = account.uid.environment
        // The uid's environment picks the backend. A failed request throws before anything is
        // saved.
        val userInfo = clientChooser.getBackendClient(environment).getUserInfo(account.masterToken)
        val modernAccount = ModernAccount.create(environment, account.masterToken, userInfo, account.stash, account.name)
        // The upgraded account is saved under the legacy name, so it replaces the old system
        // account and is not added beside it.
        accountsUpdater.saveAccount(modernAccount, AnalyticsEvent.SyncEvent.legacyAccountUpgraded, true)
        return modernAccount
    }
}
