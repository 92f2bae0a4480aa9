package com.yandex.passport.internal.sso.announcing

import com.yandex.passport.internal.ModernAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountRemover
import com.yandex.passport.internal.core.accounts.AccountsSaver
import com.yandex.passport.internal.core.accounts.ImmediateAccountsRetriever
import com.yandex.passport.internal.helper.AccountLastActionHelper
import com.yandex.passport.internal.report.reporters.MasterTokenReporter
import com.yandex.passport.internal.report.reporters.ReportMessageProvider
import com.yandex.passport.internal.sso.AccountAction
import com.yandex.passport.internal.sso.SsoAccount
import com.yandex.passport.internal.sso.SsoDisabledException
import com.yandex.passport.internal.sso.SsoFeatureChecker
import com.yandex.passport.internal.sso.SsoSlab

/**
 * Exchanges accounts with the other trusted applications. An account goes with its last action;
 * of two applications the one with the later action wins: an added account is stored, a deleted
 * one removed here too. Accounts stored or removed this way are not announced to the other
 * applications again.
 */
class SsoAccountsSyncHelper(
    private val accountsSaver: AccountsSaver,
    private val accountRemover: AccountRemover,
    private val accountsRetriever: ImmediateAccountsRetriever,
    private val lastActionHelper: AccountLastActionHelper,
    private val ssoContentProviderClient: SsoSlab,
    private val ssoDisabler: SsoFeatureChecker,
    private val eventReporter: EventReporter2,
    private val masterTokenReporter: MasterTokenReporter,
) {

    /**
     * This application's accounts as it gives them away: every stored account with its last
     * action (an account with none recorded is added now) and the deleted accounts' actions.
     */
    @Throws(SsoDisabledException::class)
    fun loadAccounts(): List<SsoAccount> {
        // The check comes before anything is read, so a disabled feature gives neither accounts
        // nor reports.
        checkEnabled()
        val lastActions = lastActionHelper.getLastActions()
        val stored = accountsRetriever.retrieve().getMasterAccounts()
        val accounts = ArrayList<SsoAccount>()
        for (account in stored) {
            // A stored account always goes out with an ADD action. If the recorded action is
            // missing or is DELETE (the account is stored again), a new ADD is created and
            // reported.
            val action = lastActions[account.uid]?.takeIf { it.lastAction == AccountAction.ADD }
                ?: lastActionHelper.create(account.uid, AccountAction.ADD).also {
                    report(AnalyticsEvent.SsoEvent.createLastActionAdd, null)
                }
            accounts.add(SsoAccount(action, account.toAccountRow()))
        }
        // A DELETE whose uid is stored again is skipped, since that account already went out above
        // with ADD.
        val storedUids = stored.map { it.uid }.toSet()
        for (action in lastActions.values) {
            if (action.lastAction == AccountAction.DELETE && action.uid !in storedUids) {
                // A deleted account goes out without a row, so the other side only removes it.
                accounts.add(SsoAccount(action, null))
            }
        }
        report(AnalyticsEvent.SsoEvent.giveAccounts, null)
        return accounts
    }

    /** Asks the application for its accounts and takes those newer than this application's. */
    @Throws(SsoDisabledException::class)
    fun fetchAndInsertAccounts(packageName: String, source: Int) {
        checkEnabled()
        report(AnalyticsEvent.SsoEvent.fetchAccounts, packageName)
        // Without an answer from the other application, the fetch ends without inserting anything.
        val accounts = ssoContentProviderClient.getAccounts(packageName) ?: return
        insertAccounts(accounts, packageName, source)
    }

    /**
     * Takes the accounts the application [packageName] gave whose last action is later than the
     * one recorded here. [source] tells how they came: [SOURCE_ANNOUNCE] (it announced a change
     * and was asked), [SOURCE_BOOTSTRAP] (asked at start) or [SOURCE_INSERT] (it handed them in).
     */
    @Throws(SsoDisabledException::class)
    fun insertAccounts(accounts: List<SsoAccount>, packageName: String, source: Int) {
        checkEnabled()
        report(AnalyticsEvent.SsoEvent.insertAccountsStart, packageName)
        try {
            val lastActions = lastActionHelper.getLastActions()
            for (account in accounts) {
                val remote = account.accountAction
                val local = lastActions[remote.uid]
                // A remote action must be strictly later to win, so a tie keeps the local state. A
                // uid with no local action always takes the remote one.
                if (local != null && local.timestamp >= remote.timestamp) {
                    continue
                }
                if (remote.lastAction == AccountAction.ADD) {
                    // An ADD without a row, or whose row isn't a ModernAccount, is skipped, and
                    // its action is not recorded.
                    val modernAccount = account.accountRow?.toMasterAccount() as? ModernAccount ?: continue
                    // Accounts handed in through the provider are reported there.
                    if (source != SOURCE_INSERT && modernAccount.masterToken.isInvalid()) {
                        masterTokenReporter.reportEvent(
                            ReportMessageProvider.INSERT_ACCOUNT,
                            remote.uid,
                            packageName,
                        )
                    }
                    accountsSaver.save(modernAccount, AnalyticsEvent.SsoEvent.receiveAccounts, false)
                } else {
                    accountRemover.removeAccount(remote.uid, false, REVOKE_PLACE_SSO)
                }
                // The action is recorded only after the save or removal returned. An account whose
                // save throws keeps no new action, so a later exchange offers it again.
                lastActionHelper.putReceived(remote)
            }
            report(AnalyticsEvent.SsoEvent.insertAccountsFinish, packageName, source)
        } catch (e: Exception) {
            report(AnalyticsEvent.SsoEvent.insertAccountsFailed, packageName, source, e)
            // After the report the error goes on to the caller. Accounts handled before the
            // failure stay saved.
            throw e
        }
    }

    private fun checkEnabled() {
        if (!ssoDisabler.isEnabled()) {
            throw SsoDisabledException()
        }
    }

    /**
     * A source of 0 means none was given and is left out. A null package or error is still put in
     * as a null value.
     */
    private fun report(event: AnalyticsEvent.BaseEvent, packageName: String?, source: Int = 0, error: Exception? = null) {
        val data = HashMap<String, String?>()
        data["remote_package_name"] = packageName
        if (source != 0) {
            data["source"] = source.toString()
        }
        data["error"] = error?.toString()
        eventReporter.analyticsTrackerWrapper.reportEvent(event, data)
    }

    companion object {
        const val SOURCE_ANNOUNCE = 1
        const val SOURCE_BOOTSTRAP = 2
        const val SOURCE_INSERT = 3

        /** Where a removal starts, for the reports of the revoked token. */
        private const val REVOKE_PLACE_SSO = 3
    }
}
