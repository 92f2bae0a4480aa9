/*
 * Turns each DeletedAccountAuth action into an OnResult action after trying to delete the account
 * with that uid, and drops every other action from this transform's output. Any failure becomes a
 * BouncerResult.Exception instead of ending the flow.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.api.exception.PassportAccountNotFoundException
import com.yandex.passport.internal.core.accounts.AccountsRetriever
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.usecase.DeleteAccountUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

internal class DeleteBlockedMiddleware(
    private val accountsRetriever: AccountsRetriever,
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : FlowTransform<BouncerAction> {
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> {
        return actions.filterIsInstance<BouncerAction.DeletedAccountAuth>()
            .map { action ->
                val result = runCatching {
                    // A uid missing from the current accounts list throws, so runCatching reports
                    // it as an Exception result.
                    val account = accountsRetriever.getAccounts()
                        .getAccountByUid(action.uid) ?: throw PassportAccountNotFoundException()
                    // getOrThrow rethrows a failed deletion into the same catch path; a successful
                    // one yields the Empty result.
                    deleteAccountUseCase(account).getOrThrow()
                    BouncerResult.Empty
                }.getOrElse { e ->
                    BouncerResult.Exception(e)
                }
                // Both outcomes are wrapped the same way, so one OnResult is emitted per
                // DeletedAccountAuth action.
                BouncerAction.OnResult(result)
            }
    }
}
