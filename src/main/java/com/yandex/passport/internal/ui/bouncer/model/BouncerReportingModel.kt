/*
 * Maps each wish from the screen to exactly one BouncerAction for the model, after reporting the
 * wish. Wishes that need login properties (Retry, Restart, Back, AddNewAccount) map to Reset while
 * the state has none. That holds until the LoadAccounts made from ActivityOpen has been reduced. A
 * failed challenge result ends the run, and any wish with no case here maps to Idle.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.report.BouncerScope
import com.yandex.passport.internal.report.BouncerWishParam
import com.yandex.passport.internal.report.reporters.BouncerReporter
import mvi.StateMapper

/**
 * Turns what the user asks for on the bouncer screen (a [BouncerAction2] wish) into the action the
 * model runs, given the current state.
 */
class BouncerReportingModel(
    private val reporter: BouncerReporter,
) : StateMapper<BouncerAction2, BouncerState2, BouncerAction> {

    override fun map(wish: BouncerAction2, state: BouncerState2): BouncerAction {
        // Reported before mapping, so wishes that end up as Idle are reported as well.
        reporter.report(BouncerScope.ModelScope.ModelWishMapScope.INSTANCE, BouncerWishParam(wish))
        val properties = state.loginProperties
        return when (wish) {
            is BouncerAction2.ActivityOpen -> BouncerAction.LoadAccounts(wish.loginProperties)
            is BouncerAction2.Retry, is BouncerAction2.Restart ->
                if (properties != null) BouncerAction.LoadAccounts(properties) else BouncerAction.Reset.INSTANCE
            // From the account list: sign in with another account.
            is BouncerAction2.Back, is BouncerAction2.AddNewAccount ->
                if (properties != null) {
                    // Only CommonAccount entries are passed on, and other AccountModel kinds such
                    // as child accounts are dropped. Before bouncerParameters are loaded, the list
                    // is empty.
                    val accounts = state.bouncerParameters?.accounts.orEmpty()
                        .filterIsInstance<AccountModel.CommonAccount>().map { it.masterAccount }
                    BouncerAction.ShowMansion(properties, accounts, null, true, false, true)
                } else {
                    BouncerAction.Reset.INSTANCE
                }
            is BouncerAction2.Cancel -> BouncerAction.Cancel.INSTANCE
            is BouncerAction2.Dismiss -> BouncerAction.OnResult(BouncerResult.Dismissed)
            is BouncerAction2.SelectAccount -> BouncerAction.AccountSelected(wish.selectedAccount)
            is BouncerAction2.DeleteAccount -> BouncerAction.DeleteAccount(wish.accountToDelete)
            is BouncerAction2.SelectChild -> BouncerAction.ChildSelected(wish.selectedChild, wish.loginProperties)
            is BouncerAction2.OnFallbackResult -> BouncerAction.ProcessFallbackResult(wish.code, wish.data)
            is BouncerAction2.OnChallengeResult -> {
                val parameters = state.bouncerParameters
                when {
                    // The order matters: a failed challenge ends the run even when parameters are
                    // loaded. A passed one goes on only with the loaded parameters and otherwise
                    // maps to Idle.
                    !wish.result -> BouncerAction.OnResult(BouncerResult.Failure(wish.uid, "challenge failed"))
                    parameters != null -> BouncerAction.ChallengeFinished(parameters)
                    else -> BouncerAction.Idle.INSTANCE
                }
            }
            else -> BouncerAction.Idle.INSTANCE
        }
    }
}
