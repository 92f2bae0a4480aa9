/*
 * Maps each finished-challenge action to a route action or a failure result, and drops every other
 * action type so it emits nothing for them.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

/**
 * Диспатчит ошибку или переходит дальше в зависимости от результата челленджа
 */
internal class ChallengeFinishMiddleware : FlowTransform<BouncerAction> {
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> {
        val filteredActions = actions.filterIsInstance<BouncerAction.ChallengeFinished>()
        return filteredActions.map { action ->
            if (action.result) {
                // A passed challenge goes back to routing with the parameters carried by the
                // finished action.
                BouncerAction.Route(action.bouncerParameters)
            } else {
                // The failure carries no exception, only the fixed message.
                BouncerAction.OnResult(BouncerResult.Failure(null, "challenge failed"))
            }
        }
    }
}
