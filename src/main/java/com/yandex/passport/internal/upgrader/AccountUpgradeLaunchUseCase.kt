/*
 * Starts an account upgrade for the uid carried in the upgrader extras. It reports that the host
 * started the flow, asks for the upgrade URL, and reports that outcome. On success it pairs the
 * URL with the caller's context and the uid's master account from the current accounts snapshot.
 * The work runs on the default dispatcher passed to the base repository.
 */
package com.yandex.passport.internal.upgrader

import android.content.Context
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.report.AccountUpgradeScope
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.ResultParam
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter
import com.yandex.passport.internal.report.reporters.ResultConverters
import com.yandex.passport.internal.ui.UpgraderExtras
import usecase.AccountUpgradeRepository

internal class AccountUpgradeLaunchUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getUpgradeUrlUseCase: GetUpgradeUrlUseCase,
    private val accountsRetriever: AccountsRetriever,
    private val reporter: AccountUpgradeReporter,
) : AccountUpgradeRepository<AccountUpgradeLaunchUseCase.Params, AccountUpgradeLaunchUseCase.AccountUpgradeLaunchResult>(coroutineDispatchers.default) {

    override suspend fun run(params: Params): Result<AccountUpgradeLaunchResult> {
        val uid = params.upgraderExtras.uid
        reporter.reportEvent(
            AccountUpgradeScope.UpgradeScope.InitedByHostScope.INSTANCE,
            uid
        )

        // A failed URL result passes straight through mapCatching, so accounts are only read when
        // a URL exists.
        val upgradeUrlResult = getUpgradeUrlUseCase.getUpgradeUrl(uid)

        // This report runs for success and failure alike, before the result is mapped.
        reporter.reportEvent(
            AccountUpgradeScope.UpgradeScope.UpgradeUrlScope.INSTANCE,
            CommonReportParam(uid),
            ResultParam(upgradeUrlResult, ResultConverters.DEFAULT)
        )

        // Failures while building the result (e.g. reading accounts) are wrapped into the returned Result
        return upgradeUrlResult.mapCatching {
            // The account is nullable, so a successful result may still carry no account.
            AccountUpgradeLaunchResult(
                context = params.context,
                url = it,
                account = accountsRetriever.accountsSnapshot.getMasterAccount(uid)
            )
        }
    }

    data class Params(
        val context: Context,
        val upgraderExtras: UpgraderExtras,
    )

    data class AccountUpgradeLaunchResult(
        val context: Context,
        val url: CommonUrl,
        val account: MasterAccount?,
    )
}
