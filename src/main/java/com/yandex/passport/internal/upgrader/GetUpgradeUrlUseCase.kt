/*
 * Finds the master account for a uid, asks the backend for its completion status, and wraps the
 * completion url named there in a CommonUrl. An unknown uid, a failed request or a missing url
 * each come back as a failed Result.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.exception.AccountNotFoundException
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest

/**
 * The page on which an account is upgraded: the completion URL the backend names in the account's
 * completion status.
 */
internal class GetUpgradeUrlUseCase(
    private val accountsRetriever: AccountsRetriever,
    private val completeStatusRequest: CompleteStatusRequest,
    private val localeProvider: LocaleProvider,
) {

    suspend fun getUpgradeUrl(uid: Uid): Result<CommonUrl> {
        // A uid with no master account ends here with AccountNotFoundException, before any request
        // is made.
        val account = accountsRetriever.retrieve().getMasterAccount(uid)
            ?: return Result.failure(AccountNotFoundException(uid))
        // A missing lastUpdateTime is sent as 0. A failed request passes through unchanged, and
        // mapCatching also turns checkNotNull's IllegalStateException on a null completion url
        // into a failure.
        return completeStatusRequest.execute(
            CompleteStatusRequest.Params(
                account.masterToken,
                uid.environment,
                localeProvider.language,
                account.lastUpdateTime ?: 0L,
            )
        ).mapCatching { status ->
            CommonUrl(checkNotNull(status.completionUrl) { "The backend names no completion url" })
        }
    }
}
