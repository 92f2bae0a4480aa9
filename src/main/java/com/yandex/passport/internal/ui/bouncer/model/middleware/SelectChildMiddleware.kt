/*
 * Turns each child-selection action into an action that shows the mansion screen for the chosen
 * child account. Every other action type is dropped from this stream, so each emitted action comes
 * from one ChildSelected action.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

internal class SelectChildMiddleware : FlowTransform<BouncerAction> {
    /**
     * The child's uid and display login replace those fields in a copy of the action's login
     * properties, and the rest of the arguments are passed positionally.
     */
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.ChildSelected>()
        .map { action ->
            BouncerAction.ShowMansion(
                action.loginProperties.copy(
                    uid = action.childAccount.uid,
                    loginHint = action.childAccount.displayLogin,
                ), emptyList(), null, true, true, true,
            )
        }
}
