package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.ui.bouncer.model.AccountModel
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import com.yandex.passport.internal.ui.bouncer.model.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Combiner

/**
 * Decides where the bouncer goes once the accounts are loaded and sorted: an account asked for by
 * uid or login goes straight to sign-in for it, saved accounts are offered in the account list
 * (the roundabout), and with none the sign-in screen opens.
 */
internal class Router(
    private val currentAccountManager: SelectedAccountRepository,
) : Combiner<BouncerAction, BouncerState2> {
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.Route>()
        .map { action ->
            val parameters = action.bouncerParameters
            // Only common accounts go to the sign-in screen. The roundabout list below gets all
            // accounts, child ones included.
            val masterAccounts = parameters.accounts.filterIsInstance<AccountModel.CommonAccount>().map { it.masterAccount }
            val selected = parameters.masterAccount
            when {
                // An account asked for by uid or login wins, even when other accounts are saved.
                selected != null -> BouncerAction.ShowMansion(
                    parameters.loginProperties, masterAccounts, selected, false, parameters.isRelogin, true
                )
                // Any saved account, even a child one alone, opens the list, though masterAccounts
                // may then be empty.
                parameters.accounts.isNotEmpty() ->
                    BouncerAction.ShowRoundabout(UiState.Roundabout(parameters.loginProperties, parameters.accounts))
                else -> BouncerAction.ShowMansion(parameters.loginProperties, masterAccounts, null, true, false, false)
            }
        }
}
