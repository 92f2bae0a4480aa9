/*
 * Makes the account from each SetCurrentAccount action the current account, then passes the
 * outcome on. On success it emits a VerifyResult carrying the same success result, so verification
 * runs only after the account is set. On failure it emits an OnResult that wraps the error as an
 * exception result. All other action types are filtered out.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult as BouncerError
import com.yandex.passport.internal.usecase.SetCurrentAccountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

/**
 * Middleware that should set current account and emit action with result for verification.
 */
internal class SetCurrentAccountMiddleware(
    private val setCurrentAccountUseCase: SetCurrentAccountUseCase,
) : FlowTransform<BouncerAction> {

    /**
     * A failed Result becomes an error action here instead of ending the stream.
     */
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.SetCurrentAccount>()
        .map { action ->
            setCurrentAccount(action.successResult.masterAccount)
                .fold(
                    onSuccess = { BouncerAction.VerifyResult(action.successResult) },
                    onFailure = { BouncerAction.OnResult(BouncerError.Exception(it)) },
                )
        }

    /**
     * Only the account's uid reaches the use case, and the call suspends until the use case
     * finishes.
     */
    private suspend fun setCurrentAccount(account: MasterAccount): Result<Unit> =
        setCurrentAccountUseCase
            .execute(account.uid)
}
