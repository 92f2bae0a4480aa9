package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.account.SelectedAccountRepository
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import flows.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import mvi.Combiner

/**
 * Last step of a sign-in: an account without its client token goes to get one; otherwise the
 * sign-in is handed back to the caller as [BouncerResult.Authorized], with the phone number the
 * sign-in page gave, if any.
 */
internal class VerifyResultMiddleware(
    private val flagRepository: FlagRepository,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val currentAccountManager: SelectedAccountRepository,
) : Combiner<BouncerAction, BouncerState2> {
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.VerifyResult>()
        .withLatestFrom(states) { action, state ->
            val success = action.bouncerResult
            // A result without a token passes once through GetClientTokenMiddleware, which returns
            // here with the token set. A failed fetch ends in Error, so this cannot repeat.
            if (success.clientToken == null) {
                BouncerAction.ClientTokenRequired(success)
            } else {
                // A phone from the result wins over the one in state. The source comes from the
                // same properties, so it is null whenever they are.
                BouncerAction.OnResult(
                    BouncerResult.Authorized(
                        success.masterAccount,
                        success.loginAction,
                        state.loginProperties,
                        success.additionalActionResponse,
                        state.loginProperties?.source,
                        success.phoneNumber ?: state.phoneNumber,
                    )
                )
            }
        }
}
