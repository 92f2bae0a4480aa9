package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import flows.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull
import mvi.Combiner

/**
 * After a reset the bouncer starts over: the accounts are loaded again for the same login
 * properties.
 */
internal class RestartMiddleware : Combiner<BouncerAction, BouncerState2> {
    /**
     * With no login properties a reset emits nothing, so the bouncer stays where it is instead of
     * reloading.
     */
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.Reset>()
        .withLatestFrom(states) { _, state -> state.loginProperties }
        .mapNotNull { properties -> properties?.let { BouncerAction.LoadAccounts(it) } }
}
