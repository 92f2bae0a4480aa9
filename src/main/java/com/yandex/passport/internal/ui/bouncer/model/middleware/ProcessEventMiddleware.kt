package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.flags.experiments.FrozenExperiments
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerEvent
import com.yandex.passport.internal.ui.bouncer.model.BouncerResult
import com.yandex.passport.internal.ui.bouncer.model.BouncerState2
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.ui.domik.DomikExternalAuthRequest
import flows.withLatestFrom
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import mvi.Combiner

/**
 * Turns what the sign-in page reported ([BouncerEvent]) into the bouncer's next step.
 */
internal class ProcessEventMiddleware : Combiner<BouncerAction, BouncerState2> {
    /**
     * withLatestFrom pairs each event with the newest state, so login properties and bouncer
     * parameters come from the state at the moment the event is handled.
     */
    override fun combine(actions: Flow<BouncerAction>, states: Flow<BouncerState2>): Flow<BouncerAction> = actions
        .filterIsInstance<BouncerAction.ProcessEvent>()
        .withLatestFrom(states) { action, state -> process(action.event, state) }

    /**
     * Each event maps to exactly one action. Page events that need login properties either reset
     * or raise an error when the state has none, and the bouncer's own step events map to Idle.
     */
    private fun process(event: BouncerEvent, state: BouncerState2): BouncerAction {
        val properties = state.loginProperties
        // The when has no else branch, so adding a BouncerEvent subclass will not compile until it
        // gets a case here.
        return when (event) {
            // Same rule as the Retry wish: reload with the current properties, or reset the state
            // when none are stored.
            BouncerEvent.Reload ->
                if (properties != null) BouncerAction.LoadAccounts(properties) else BouncerAction.Reset.INSTANCE
            // The reducer turns Cancel into the Cancelled result.
            BouncerEvent.Close -> BouncerAction.Cancel.INSTANCE
            // Routes again with the parameters already loaded; if none are loaded yet, nothing
            // happens.
            BouncerEvent.ShowRoundabout -> state.bouncerParameters?.let { BouncerAction.Route(it) } ?: BouncerAction.Idle.INSTANCE
            // The page cannot do it: the native screens take over.
            BouncerEvent.Unsupported, is BouncerEvent.SamlSsoAuth, is BouncerEvent.SocialAuth ->
                if (properties == null) {
                    // Without properties the fallback screens cannot be opened, so the event
                    // becomes an error instead.
                    BouncerAction.Error("ProcessEventMiddleware", "No login properties in current state", null)
                } else {
                    // The account asked for is passed on from bouncerParameters, and is null if
                    // none are loaded. externalAuthRequest gives a SAML or social request for
                    // those two events and null for Unsupported.
                    BouncerAction.Fallback(
                        UiState.Fallback(
                            properties, FrozenExperiments(emptyMap(), false, false), true, emptyList<Any>(),
                            state.bouncerParameters?.masterAccount, true, false, externalAuthRequest(event), true, 0
                        )
                    )
                }
            is BouncerEvent.DeleteAccount -> BouncerAction.DeletedAccountAuth(event.uid)
            is BouncerEvent.Errors -> BouncerAction.Error("sloth", event.errors.toString(), null)
            is BouncerEvent.LoginResult -> BouncerAction.SetCurrentAccount(
                BouncerResult.Success(
                    event.masterAccount, null, event.loginAction, event.additionalActionResponse, event.phoneNumber
                )
            )
            is BouncerEvent.OpenUrl -> BouncerAction.OnResult(BouncerResult.Redirect(event.url))
            // The bouncer's own steps are reported, not sent by the page: nothing to do for them here.
            BouncerEvent.SlothFailedToProcess, is BouncerEvent.LoadSloth, is BouncerEvent.OnSlothResult,
            is BouncerEvent.SelectAccount, is BouncerEvent.Wish, is BouncerEvent.Error,
            is BouncerEvent.FallbackResult, is BouncerEvent.FinishWithResult -> BouncerAction.Idle.INSTANCE
        }
    }

    /** What the native screens are to do instead of the page, when the page named it. */
    private fun externalAuthRequest(event: BouncerEvent): DomikExternalAuthRequest? = when (event) {
        is BouncerEvent.SamlSsoAuth -> DomikExternalAuthRequest.SamlSso(event.url)
        is BouncerEvent.SocialAuth -> DomikExternalAuthRequest.Social(event.socialConfigRaw)
        else -> null
    }
}
