/*
 * For each FinishRegistration action, takes the bouncer state paired with it and emits one
 * follow-up action. If the state has no login properties, an Error action results. Otherwise a
 * Fallback action is built from those properties and from the action's selected account and
 * relogin flag. Actions of other types produce nothing here.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2 as BouncerState
import com.yandex.passport.internal.ui.bouncer.model.UiState
import flows.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import mvi.Combiner

internal class FinishRegistrationMiddleware :
    Combiner<BouncerAction, BouncerState> {
    override fun combine(
        actions: Flow<BouncerAction>,
        state: Flow<BouncerState>
    ) = actions.filterIsInstance<BouncerAction.FinishRegistration>()
        .withLatestFrom(state) { action, state ->
            val loginProperties = state.loginProperties
            // Without login properties no Fallback UiState can be built, so the action is reported
            // as an Error with no attached throwable.
            if (loginProperties == null) {
                BouncerAction.Error(
                    "FinishRegistrationActor",
                    "No login properties in current state",
                    null
                )
            } else {
                // Only loginProperties, selectedAccount and isRelogin come from runtime data.
                // Every other argument, including the FrozenExperiments with an empty map, is a
                // fixed constant.
                BouncerAction.Fallback(
                    UiState.Fallback(
                        loginProperties,
                        FrozenExperiments(
                            emptyMap(),
                            false,
                            false
                        ),
                        true, emptyList<Any>(),
                        action.selectedAccount,
                        false,
                        action.isRelogin, null, false, 0
                    )
                )
            }
        }
}
