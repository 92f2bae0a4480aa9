/*
 * Asks the backend for an account's upgrade status, maps the reply to a NeedState and, on success,
 * stashes that state on the account. run builds the request from the stored account and the UI
 * language, reports the raw result, maps it, then updates the stash. Each getAccount call reads
 * the account list anew.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.NeedState
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter
import usecase.AccountUpgradeRepository

internal class GetUpgradeStatusUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountsRetriever,
    private val completeStatusRequest: CompleteStatusRequest,
    private val contextUtils: LocaleProvider,
    private val stashUpdater: StashStatusUpdater,
    private val reporter: AccountUpgradeReporter
) : AccountUpgradeRepository<GetUpgradeStatusUseCase.Params, NeedState>(coroutineDispatchers.default) {
    data class Params(val uid: Uid, val source: UpgradeStatusRequestSource)

    override suspend fun run(params: Params): Result<NeedState> {
        val environment = params.uid.environment
        /**
         * With no stored account for the uid, the request still goes out with an empty master
         * token and a last update time of 0.
         */
        val masterToken = getAccount(params.uid)?.masterToken ?: MasterToken(null)
        val uiLanguage = contextUtils.getLanguage()
        val lastUpdateTimestamp = getAccount(params.uid)?.lastUpdateTime ?: 0L
        val requestParams = CompleteStatusRequest.Params(masterToken, environment, uiLanguage, lastUpdateTimestamp)
        val result = completeStatusRequest.execute(requestParams)
        /**
         * The reporter sees the unmapped result, failures included.
         */
        reporter.reportStatusActualize(params.uid, params.source, result)
        val status = result.mapCatching {
            when {
                it.isUpgradeRequired -> NeedState.REQUIRED
                it.isUpgradeNeeded -> NeedState.NEEDED
                // Flags are checked in order, so required beats needed, and anything not skipped
                // counts as NOT_NEEDED: complete=false, skipped=false gives NOT_NEEDED, and only
                // skipped and incomplete gives SKIPPED.
                it.isComplete || !it.isSkipped -> NeedState.NOT_NEEDED
                else -> NeedState.SKIPPED
            }
        }
        status.onSuccess {
            // The account is looked up again here, so if it is gone by now, the stash is left
            // untouched.
            getAccount(params.uid)?.let { account ->
                stashUpdater.updateStatus(account, it)
            }
        }
        return status
    }

    private fun getAccount(uid: Uid): MasterAccount? = accountsRetriever.retrieve().getAccount(uid)
}
