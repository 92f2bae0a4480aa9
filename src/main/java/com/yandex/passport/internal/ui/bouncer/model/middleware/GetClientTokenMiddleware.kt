/*
 * For each ClientTokenRequired action, fetches a client token for the account of the pending
 * Success. The result goes on as VerifyResult carrying that token, or as an Error action if the
 * fetch fails. The states flow is not read here.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import com.yandex.passport.internal.usecase.GetClientTokenUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.Combiner

/**
 * Gets the client token of a signed-in account that came without one, and sends the result back
 * to be verified.
 */
internal class GetClientTokenMiddleware(
    private val getClientTokenUseCase: GetClientTokenUseCase,
) : Combiner<BouncerAction, BouncerState2> {
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.ClientTokenRequired>()
        .map { action ->
            val success = action.bouncerResult
            // The copy replaces only clientToken, so loginAction, additionalActionResponse and
            // phoneNumber reach verification unchanged.
            getClientTokenUseCase.execute(success.masterAccount).fold(
                onSuccess = { BouncerAction.VerifyResult(success.copy(clientToken = it)) },
                onFailure = { BouncerAction.Error("GetClientTokenMiddleware", "Failed to get client token", it) },
            )
        }
}
