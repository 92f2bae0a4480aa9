package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2

/**
 * Stores an account that has just signed in.
 */
class AccountsSaver(
    private val accountsUpdater: AccountsUpdater,
    private val immediateAccountsRetriever: ImmediateAccountsRetriever,
    private val eventReporter: EventReporter2,
) {

    /**
     * An account already stored under another name keeps that name, so the system account is
     * updated rather than doubled. Returns the account as stored.
     */
    fun save(account: ModernAccount, event: AnalyticsEvent.BaseEvent, announceToSelf: Boolean): ModernAccount {
        val stored = immediateAccountsRetriever.retrieve().findMasterAccountByUid(account.uid)
        // Matched by uid. An account stored as "old" that signs in again as "new" is saved as
        // "old".
        val toSave = if (stored != null && stored.accountName != account.name) {
            account.copy(name = stored.accountName)
        } else {
            account
        }
        accountsUpdater.saveAccount(toSave, event, announceToSelf)
        // Callers must use the returned account, whose name can differ from the one passed in.
        return toSave
    }

    fun saveAccount(account: ModernAccount, event: AnalyticsEvent.BaseEvent, announceToSelf: Boolean): ModernAccount =
        save(account, event, announceToSelf)
}
