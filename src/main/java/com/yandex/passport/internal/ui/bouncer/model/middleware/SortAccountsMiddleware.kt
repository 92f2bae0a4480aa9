/*
 * Answers each SortAccounts action by running the account use case on the state's accounts and
 * child-info account. It emits a Route action whose BouncerState is a copy of the incoming one
 * with only the account list replaced. Other action types are dropped.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.AccountModel
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState
import com.yandex.passport.internal.usecase.BouncerAccountsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

internal class SortAccountsMiddleware(
    private val accountSortUseCase: BouncerAccountsUseCase,
) : FlowTransform<BouncerAction> {

    /**
     * getOrThrow rethrows a failed result, so a use-case error escapes this map and ends the flow
     * instead of producing a Route. The result is cast to List<AccountModel> before it is used.
     */
    private suspend fun sortAccounts(state: BouncerState): BouncerAction {
        val sortedAccounts = accountSortUseCase.execute(
            BouncerAccountsUseCase.Params(state.accounts, state.childInfoAccount)
        ).getOrThrow() as List<AccountModel>
        return BouncerAction.Route(
            BouncerState(
                loginProperties = state.loginProperties,
                accounts = sortedAccounts,
                childInfoAccount = state.childInfoAccount,
                masterAccount = state.masterAccount,
                isRelogin = state.isRelogin,
                isAccountsReady = state.isAccountsReady
            )
        )
    }

    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> {
        return actions.filterIsInstance<BouncerAction.SortAccounts>()
            .map { sortAccounts(it.bouncerParameters) }
    }
}
