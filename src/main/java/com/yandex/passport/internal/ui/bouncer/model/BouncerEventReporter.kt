/*
 * Reduces each bouncer action to the next BouncerState2 and reports every action it receives
 * before reducing it. Each change goes through the private with copy, which keeps every field that
 * is not named and always carries challengeState over unchanged. Reset is the one case that builds
 * a fresh state, keeping only the login properties. Any action without a case here returns the
 * very same state, so actions that only pass work between middlewares leave the state untouched.
 */
package com.yandex.passport.internal.ui.bouncer.model

import com.yandex.passport.internal.report.BouncerScope
import com.yandex.passport.internal.report.ContextReportParam
import com.yandex.passport.internal.report.reporters.BouncerReporter
import mvi.Reducer

/**
 * The bouncer's reducer: each action that changes what is shown or how the run ends makes the next
 * [BouncerState2]; the other actions are steps of the middlewares and leave the state as it is.
 */
class BouncerEventReporter(private val reporter: BouncerReporter) : Reducer<BouncerState2, BouncerAction> {

    override fun reduce(state: BouncerState2, action: BouncerAction): BouncerState2 {
        // The report is made for every action, including those that fall through to the else
        // branch, and always before the new state is computed.
        reporter.report(BouncerScope.ModelScope.ModelReduceScope.INSTANCE, ContextReportParam(action))
        // AccountSelected, ChildSelected, DeleteAccount and SetCurrentAccount all show the same
        // loading state while the middlewares handle them.
        return when (action) {
            is BouncerAction.LoadAccounts -> state.with(uiState = UiState.Loading(), loginProperties = action.loginProperties)
            is BouncerAction.SortAccounts -> state.with(bouncerParameters = action.bouncerParameters)
            is BouncerAction.Route -> state.with(bouncerParameters = action.bouncerParameters)
            is BouncerAction.ShowRoundabout -> state.with(uiState = action.roundabout)
            is BouncerAction.ShowSloth -> state.with(uiState = action.sloth)
            is BouncerAction.CheckConnection -> state.with(uiState = action.checkConnection)
            is BouncerAction.Fallback -> state.with(uiState = action.fallback)
            is BouncerAction.ShowChallenge -> state.with(uiState = action.challenge)
            is BouncerAction.AccountSelected,
            is BouncerAction.ChildSelected,
            is BouncerAction.DeleteAccount,
            is BouncerAction.SetCurrentAccount -> state.with(uiState = UiState.Loading(false, true))
            is BouncerAction.Error -> state.with(uiState = UiState.Error(action.tag, action.description, action.th))
            is BouncerAction.OnResult -> state.with(result = action.bouncerResult)
            is BouncerAction.StorePhoneNumber -> state.with(phoneNumber = action.number)
            is BouncerAction.Cancel -> state.with(result = BouncerResult.Cancelled)
            is BouncerAction.Reset -> BouncerState2().with(loginProperties = state.loginProperties)
            else -> state
        }
    }

    /**
     * The defaults read the receiver's own fields, so with(result = X) copies uiState,
     * loginProperties, bouncerParameters and phoneNumber as they are; challengeState has no
     * parameter and is always taken from the receiver.
     */
    private fun BouncerState2.with(
        uiState: UiState = this.uiState,
        result: BouncerResult = this.result,
        loginProperties: com.yandex.passport.internal.properties.LoginProperties? = this.loginProperties,
        bouncerParameters: BouncerState? = this.bouncerParameters,
        phoneNumber: String? = this.phoneNumber,
    ) = BouncerState2(uiState, result, loginProperties, bouncerParameters, challengeState, phoneNumber)
}
