package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

/**
 * An account picked from the account list is already signed in on this device: it becomes the
 * sign-in result and goes on to be made the current account.
 */
internal class SelectAccountMiddleware : FlowTransform<BouncerAction> {
    /**
     * The client token is left null, so the result still has to get one before it is returned.
     */
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.AccountSelected>()
        .map { action ->
            BouncerAction.SetCurrentAccount(
                BouncerResult.Success(action.masterAccount, null, LOGIN_ACTION_CAROUSEL, null, null)
            )
        }

    /**
     * Other code can compare a result's loginAction against this value.
     */
    companion object {
        /** Sign-in action code of an account chosen from the list of saved accounts. */
        const val LOGIN_ACTION_CAROUSEL = 1
    }
}
