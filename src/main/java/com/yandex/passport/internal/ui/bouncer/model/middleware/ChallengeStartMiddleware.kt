package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.ui.challenge.ChallengeHelper
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import mvi.FlowTransform

/**
 * Checks whether the account must pass a challenge before the bouncer goes on: no challenge lets
 * the routing continue, a challenge the user can pass is shown in a web view, and a refused one
 * ends the bouncer with a failure.
 */
internal class ChallengeStartMiddleware(
    private val challengeHelper: ChallengeHelper,
) : FlowTransform<BouncerAction> {
    /**
     * Only ChallengeRequired is handled here; every other action is dropped from this output.
     */
    override fun transform(actions: Flow<BouncerAction>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.ChallengeRequired>()
        .map { action ->
            when (val challenge = challengeHelper.getChallenge(action.uid)) {
                // With no challenge, routing continues with the same parameters.
                GetChallengeUseCase.Result.NotRequired -> BouncerAction.ChallengeFinished(action.bouncerParameters)
                is GetChallengeUseCase.Result.Failed -> {
                    // A Failed result is the one that can be shown to the user, but only if web
                    // data can be built for it. Without web data the run ends with a failure.
                    val webData = challengeHelper.getWebData(action.uid, challenge)
                    if (webData != null) {
                        BouncerAction.ShowChallenge(UiState.Challenge(webData, action.uid))
                    } else {
                        BouncerAction.OnResult(BouncerResult.Failure(action.uid, "challenge unavailable"))
                    }
                }
                else -> BouncerAction.OnResult(BouncerResult.Failure(action.uid, "challenge required"))
            }
        }
}
