package com.yandex.passport.internal.core.accounts

import android.accounts.Account
import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer
import com.yandex.passport.internal.core.tokens.ClientTokenRevoker
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.report.reporters.MasterTokenReporter
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import com.yandex.passport.internal.stash.StashCell

/**
 * Every change to the stored accounts goes through here: the system account is written, then the
 * change is announced to the library's processes and to the other applications.
 */
class AccountsUpdater(
    @JvmField val accountManagerHelper: AndroidAccountManagerHelper,
    @JvmField val accountsAnnouncer: AccountsAnnouncer,
    @JvmField val eventReporter: EventReporter2,
    private val masterTokenRevoker: ClientTokenRevoker,
    private val masterTokenReporter: MasterTokenReporter,
) {

    /**
     * These three fields are the constructor values under second names. All are vals, so the names
     * never diverge.
     */
    @JvmField
    val announcer: AccountsAnnouncer = accountsAnnouncer

    @JvmField
    val reporter: MasterTokenReporter = masterTokenReporter

    @JvmField
    val storage: AndroidAccountManagerHelper = accountManagerHelper

    /** Finishes a removal once the system account is gone (see [AccountRemovalCallback]). */
    @JvmField
    val accountRemover: RemovedAccountRevoker = RemovedAccountRevoker(masterTokenRevoker)

    /**
     * The master token of a removed account is revoked on the backend after the system account
     * is gone, so a failed removal leaves a working account behind.
     */
    class RemovedAccountRevoker(private val masterTokenRevoker: ClientTokenRevoker) {
        fun remove(account: MasterAccount) {
            if (!account.masterToken.isInvalid()) {
                masterTokenRevoker.revokeToken(account)
            }
        }
    }

    /** Hears how an asynchronous change of the accounts ended. */
    interface AccountsUpdaterListener {
        fun onSuccess()

        fun onFailure(e: Exception)
    }

    /**
     * Adds the account, or writes it over the stored account of the same name, and announces the
     * change; with [announceToSelf] this process hears of it too. True when it was added.
     */
    fun saveAccount(account: MasterAccount, event: AnalyticsEvent.BaseEvent, announceToSelf: Boolean): Boolean {
        val row = account.toAccountRow()
        // When the add is refused, the same row is written as an update, and false is returned.
        val added = accountManagerHelper.addAccount(row)
        if (!added) {
            accountManagerHelper.updateAccount(row)
        }
        // Announced whether the account was added or updated.
        accountsAnnouncer.resetAndAnnounce(event, announceToSelf)
        return added
    }

    /** Stores the user info a refresh brought and announces the change. */
    fun onAccountRefreshed(account: ModernAccount, event: AnalyticsEvent.BaseEvent) {
        val userInfo = account.userInfo
        // The retrieval time and eTag are kept together in one string beside the body.
        accountManagerHelper.setUserInfo(
            account.account,
            userInfo.body,
            UserInfo.toStorageString(userInfo.retrievalTime, userInfo.eTag),
        )
        // Unlike saveAccount, this announcement takes no announceToSelf flag.
        AccountsAnnouncer.announceReset(accountsAnnouncer, event)
    }

    /**
     * Writes the given stash cells (a null value removes the cell) with their timestamps and
     * announces the change.
     */
    fun updateStash(account: MasterAccount, vararg cells: Pair<StashCell, String?>) {
        var stash = account.stash
        // Cells are applied in the order given, so a cell listed twice keeps its last value.
        for ((cell, value) in cells) {
            stash = stash.withValue(cell, value, true)
        }
        // Written once after all cells, so one announcement covers the whole batch.
        accountManagerHelper.setStash(account.account, stash.toJson())
        AccountsAnnouncer.announceReset(accountsAnnouncer, AnalyticsEvent.CoreEvent.stashUpdating)
    }

    fun updateStashes(account: MasterAccount, cells: Array<Pair<StashCell, String?>>) = updateStash(account, *cells)

    fun applyStatuses(account: MasterAccount, cells: Array<Pair<StashCell, String>>) = updateStash(account, *cells)

    /**
     * The backend no longer accepts the account's master token: the token is dropped, so the
     * account stays listed but has to sign in again.
     */
    fun invalidateMasterToken(account: Account, reason: ReportMessageProvider) {
        // Only the token is cleared; the account itself stays stored.
        accountManagerHelper.setMasterToken(account, null)
        AccountsAnnouncer.announceReset(accountsAnnouncer, AnalyticsEvent.CoreEvent.invalidateToken)
    }

    fun invalidateMasterToken(account: MasterAccount, reason: ReportMessageProvider) =
        invalidateMasterToken(account.account, reason)

    /**
     * These names all do the same thing: clear the master token and announce it.
     */
    fun updateAccount(account: MasterAccount, reason: ReportMessageProvider) = invalidateMasterToken(account, reason)

    fun markAccountError(account: MasterAccount, reason: ReportMessageProvider) = invalidateMasterToken(account, reason)

    fun reportError(account: MasterAccount, reason: ReportMessageProvider) = invalidateMasterToken(account, reason)

    fun onRefreshFailed(account: MasterAccount, reason: ReportMessageProvider) = invalidateMasterToken(account, reason)

    /**
     * Removes the system account; the removal is announced (to this process too when
     * [announceToSelf]) and the master token revoked before [listener] hears of it. [place] tells
     * the reports where the removal started.
     */
    fun removeAccount(
        account: MasterAccount,
        listener: AccountsUpdaterListener,
        announceToSelf: Boolean,
        place: Int,
    ) {
        // The backed-up copy is dropped before the system removal starts, so a restore can't bring
        // the account back while that removal is pending.
        accountsAnnouncer.accountsBackuper.removeWithCopy(account.account.name) {
            accountManagerHelper.removeAccount(
                account.account,
                account.uid,
                AccountRemovalCallback(this, account, announceToSelf, place, listener),
            )
        }
    }
}
