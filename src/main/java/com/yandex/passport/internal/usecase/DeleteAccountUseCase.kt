/*
 * Removes a master account. It reports the removal, deletes related child rows from the database,
 * then hands the account to AccountsUpdater and suspends until a listener calls back. The listener
 * resumes the coroutine on success or with the exception on failure, and runCatching turns that
 * exception into a failed Result.
 */
package com.yandex.passport.internal.usecase

import domain.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.database.DatabaseHelper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.LogLevel2
import logging.Logger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class DeleteAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsUpdater: AccountsUpdater,
    private val eventReporter: EventReporter2,
    private val databaseHelper: DatabaseHelper,
) : UseCase<MasterAccount, Unit>(coroutineDispatchers.default) {
    override suspend fun run(params: MasterAccount): Result<Unit> = runCatching {
        eventReporter.reportRemoveAccount(params)
        // The database deletes run synchronously inside this block before removeAccount starts; if
        // they throw, the Result fails and the account is not removed.
        suspendCancellableCoroutine<Unit> { continuation ->
            if (params.isChild()) {
                // A child account deletes only its own row, looked up by uid.
                databaseHelper.deleteChildByUid(params.uid.value)
            } else {
                // Otherwise every child row whose parent name matches this account is deleted.
                databaseHelper.deleteChildrenByParentName(params.accountName)
            }
            // Only the listener resumes the continuation, so the coroutine stays suspended until
            // removeAccount reports back or the caller cancels.
            accountsUpdater.removeAccount(params, RemoveAccountListener(continuation), true, 5)
        }
    }

    private class RemoveAccountListener(
        private val continuation: CancellableContinuation<Unit>
    ) : AccountsUpdater.AccountsUpdaterListener {
        override fun onSuccess() {
            // This skips resuming once the continuation is cancelled or already completed, so a
            // late or repeated callback does nothing.
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }

        override fun onFailure(e: Exception) {
            // The error is logged even if no coroutine is still waiting for it.
            logError(e)
            if (continuation.isActive) {
                continuation.resumeWithException(e)
            }
        }

        private fun logError(e: Exception) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel2.ERROR, null, "Error remove account", e)
            }
        }
    }
}
