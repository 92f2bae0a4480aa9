/*
 * Runs a challenge check before showing an account's state and publishes every outcome through a
 * shared flow. processState clears the flow, asks the helper whether a challenge is needed, then
 * emits the state from the subclass's fetchState, an idle state, or a web page state. For a failed
 * check, showWebView starts a child coroutine that waits for the page's answer and then emits the
 * fetched or idle state. checkChallenge repeats the check without the web page fallback.
 */
package com.yandex.passport.internal.ui.challenge

import ad.j_2
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.ui.challenge.ChallengeViewModel.BindState
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import kotlin.coroutines.coroutineContext

internal abstract class ChallengeModel(
    val callerUid: Uid,
    viewModel: ChallengeViewModel,
    private val challengeHelper: ChallengeHelper,
    private val challengeEnabled: Boolean
) {

    val scope = j_2.w0(viewModel.viewModelScope)

    /**
     * With replay = 1, a collector that subscribes late still gets the last emitted state.
     */
    val stateEvents = MutableSharedFlow<BindState>(replay = 1)

    abstract val uid: Uid?

    abstract suspend fun fetchState(): BindState.ResultState

    fun createIdleState() = BindState.ResultState(false)

    fun createActiveState() = BindState.ResultState(true)

    /**
     * Only NotRequired leads to fetchState. A required or failed challenge, or a missing uid,
     * gives the idle state.
     */
    suspend fun checkChallenge(): BindState.ResultState = when (uid?.let { challengeHelper.getChallenge(it) }) {
        GetChallengeUseCase.Result.NotRequired -> {
            fetchState()
        }
        is GetChallengeUseCase.Result.Required,
        is GetChallengeUseCase.Result.Failed,
        null -> {
            // A failure is reported only when a uid exists, so a null uid becomes idle without a
            // report.
            uid?.let { challengeHelper.reporter.onCheckAgainFailed(it) }
            createIdleState()
        }
    }

    suspend fun processState() {
        // Emitting Empty first replaces the state that was replayed before the new check finishes.
        stateEvents.emit(BindState.Empty)

        val currentUid = uid
        // A missing uid or disabled challenges skip the helper entirely. A null helper result also
        // counts as NotRequired.
        val state = when {
            currentUid == null || !challengeEnabled -> GetChallengeUseCase.Result.NotRequired
            else -> challengeHelper.getChallenge(currentUid)
        } ?: GetChallengeUseCase.Result.NotRequired

        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "ChallengeState = $state")
        }

        when (state) {
            is GetChallengeUseCase.Result.Required -> stateEvents.emit(createIdleState())
            GetChallengeUseCase.Result.NotRequired -> stateEvents.emit(fetchState())
            is GetChallengeUseCase.Result.Failed -> showWebView(state)
        }
    }

    /**
     * Waits for the challenge page to finish: a passed challenge goes on to the model's state, a
     * refused or abandoned one leaves it idle.
     */
    suspend fun launchWebView(data: com.yandex.passport.internal.ui.common.web.WebData<Boolean>) {
        stateEvents.emit(if (data.result.await()) fetchState() else createIdleState())
    }

    suspend fun showWebView(result: GetChallengeUseCase.Result.Failed) {
        // processState only gets here after calling the helper with a non-null uid.
        val currentUid = uid ?: error("internal error")

        // Without web data the model falls back to the idle state
        challengeHelper.getWebData(currentUid, result)
            ?.let { routerData ->
                CoroutineScope(coroutineContext).launch {
                    // The wait runs in its own coroutine, so this method can emit the WebState
                    // without waiting for the page result.
                    launchWebView(routerData)
                }.also {
                    stateEvents.emit(BindState.WebState(routerData))
                }
            } ?: stateEvents.emit(createIdleState())
    }
}
