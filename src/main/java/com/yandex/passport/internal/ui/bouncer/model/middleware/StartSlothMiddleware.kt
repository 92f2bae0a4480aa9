/*
 * Turns each StartSloth action into a ShowSloth action by building a Sloth session from the
 * configured dependencies and binder and initializing its controller in the caller's coroutine
 * context. It also launches two collectors in that context. One turns the session's command
 * requests into BouncerEvents or phone-number updates, and the other turns its results into
 * BouncerEvents, all sent through the model. The two collectors share the model's phoneStore: a
 * stored number is attached to any later login result.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.features.SlothFeature
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction
import com.yandex.passport.internal.ui.bouncer.model.BouncerEvent
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel2 as BouncerModel
import com.yandex.passport.internal.ui.bouncer.model.UiState
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothConfiguration
import com.yandex.passport.sloth.FailedToProcessResult
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothAuthSdkResult
import com.yandex.passport.sloth.SlothClosedResult
import com.yandex.passport.sloth.SlothComponent
import com.yandex.passport.sloth.SlothErrorResult
import com.yandex.passport.sloth.SlothExternalRedirectResult
import com.yandex.passport.sloth.SlothLoginResult
import com.yandex.passport.sloth.SlothOpenUrlResult
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import converters.toLoginActionCode
import converters.toUid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.PassportLogger as DebugAssert
import logging.LogLevel
import logging.PassportLogger
import mvi.FlowTransform
import kotlin.coroutines.coroutineContext

/**
 * The bouncerEvents model is both the sink for every emitted event and the holder of the phone
 * number shared between the two collectors.
 */
internal class StartSlothMiddleware(
    val feature: SlothFeature,
    val slothSessionFactory: SlothConfiguration,
    val bouncerEvents: BouncerModel,
) : FlowTransform<BouncerAction> {

    /**
     * All other action types are dropped here. Each StartSloth yields exactly one ShowSloth, even
     * when the feature check below reports a problem.
     */
    override fun transform(actions: Flow<BouncerAction>) = actions
        .filterIsInstance<BouncerAction.StartSloth>()
        .map { action ->
            if (action.slothParams.urlData is SlothUrlData.LoginRoute && !feature.isEnabled) {
                // The disabled-feature case is only reported, and only when the logger is enabled;
                // the session is still started below.
                if (DebugAssert.isEnabled()) {
                    DebugAssert.fail("Trying to start Sloth login with disabled feature", null)
                }
            }
            actuallyStartSloth(action.slothParams)
        }

    /**
     * Returns as soon as both collectors are launched, so events reach the model asynchronously
     * after the ShowSloth action is produced.
     */
    suspend fun actuallyStartSloth(slothParams: SlothParams): BouncerAction {
        val interactor = slothSessionFactory.dependenciesFactory.create()
        // Wraps the single configured binder in a one-element list.
        val performConfiguration = SlothPerformConfiguration(arrayOf(slothSessionFactory.performConfiguration.binder).asList())
        val slothSession = SlothComponent.Impl(interactor, slothParams, performConfiguration).controller.apply {
            // Initializing with the current coroutine context ties the controller's work to the
            // Job of the coroutine collecting the transformed flow.
            initialize(coroutineContext)
        }
        val flow = slothSession.flow

        // Using the current context makes this collector a child of that Job, so cancelling the
        // flow collection also stops it.
        CoroutineScope(coroutineContext).launch {
            flow.commandRequests.collect { action ->
                if (PassportLogger.isEnabled()) {
                    PassportLogger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $action")
                }
                // Relogin and Noop both lead to a Reload event.
                when (action) {
                    is SlothAction.Relogin -> {
                        bouncerEvents.events.emit(BouncerEvent.Reload)
                    }

                    is SlothAction.SamlSsoAuth -> {
                        bouncerEvents.events.emit(BouncerEvent.SamlSsoAuth(action.authUrl))
                    }

                    is SlothAction.SocialAuth -> {
                        bouncerEvents.events.emit(BouncerEvent.SocialAuth(action.socialConfigRaw))
                    }

                    is SlothAction.StorePhoneNumber -> {
                        // Only stores the number and emits nothing; the login branch below reads
                        // it back.
                        bouncerEvents.phoneStore.number = action.number
                    }

                    is SlothAction.DeleteAccountAuth -> {
                        bouncerEvents.events.emit(BouncerEvent.DeleteAccount(action.uid.toUid()))
                    }

                    is SlothAction.Noop -> {
                        bouncerEvents.events.emit(BouncerEvent.Reload)
                    }
                }
            }
        }

        // Runs separately from the command collector, so there is no ordering between a command
        // and a result from the same session.
        CoroutineScope(coroutineContext).launch {
            flow.results.collect { result ->
                if (PassportLogger.isEnabled()) {
                    PassportLogger.log(LogLevel.DEBUG, null, "New sloth result: $result")
                }
                // AuthSdk, ExternalRedirect and FailedToProcess results all collapse into
                // Unsupported.
                when (result) {
                    is SlothErrorResult -> {
                        bouncerEvents.events.emit(BouncerEvent.Errors(result.errors))
                    }

                    is SlothAuthSdkResult -> {
                        bouncerEvents.events.emit(BouncerEvent.Unsupported)
                    }

                    is SlothExternalRedirectResult -> {
                        bouncerEvents.events.emit(BouncerEvent.Unsupported)
                    }

                    is SlothClosedResult -> {
                        bouncerEvents.events.emit(BouncerEvent.Close)
                    }

                    is FailedToProcessResult -> {
                        // sloth failed to process the request
                        bouncerEvents.events.emit(BouncerEvent.Unsupported)
                    }

                    is SlothLoginResult -> {
                        // Assumes the account is a MasterAccount; any other type makes the cast
                        // throw and ends this collector. The phone number is whatever the store
                        // holds at this moment, which may be null or left over from an earlier
                        // session.
                        bouncerEvents.events.emit(
                            BouncerEvent.LoginResult(
                                result.account as MasterAccount,
                                result.uid.toUid(),
                                result.loginAction.toLoginActionCode(),
                                result.additionalActionResponse,
                                bouncerEvents.phoneStore.number
                            )
                        )
                    }

                    is SlothOpenUrlResult -> {
                        bouncerEvents.events.emit(
                            BouncerEvent.OpenUrl(
                                url = result.url,
                                loadPurpose = result.purpose
                            )
                        )
                    }
                }
            }
        }

        // The UI state carries the session's interactor, so the screen drives the same session
        // whose flows are being collected above.
        return BouncerAction.ShowSloth(
            UiState.Sloth(
                slothParams,
                slothSession.interactor
            )
        )
    }
}
