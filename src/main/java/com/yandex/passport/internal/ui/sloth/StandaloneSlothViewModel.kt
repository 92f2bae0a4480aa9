/*
 * Builds a sloth session from the process-wide DI component and relays its action and result flows
 * into two replaying shared flows that the UI can observe. bind() creates the perform
 * configuration and dependencies and stores the controller as the session. It then starts the
 * session and launches two collectors whose emitters log each value and re-emit it on
 * externalRequests or results. The session field is set only inside bind(), so bind() has to run
 * before anything reads it.
 */
package com.yandex.passport.internal.ui.sloth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothComponent
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.command.SlothCommands
import com.yandex.passport.sloth.ui.SlothInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logging.LogLevel
import logging.Logger

internal class StandaloneSlothViewModel : ViewModel(), CoroutineScope {

    /**
     * With replay = 1, a collector that subscribes after an action was emitted still receives the
     * latest one; with no subscriber, emit does not suspend and only replaces the replayed value.
     */
    val externalRequests = MutableSharedFlow<SlothAction>(replay = 1)
    val results = MutableSharedFlow<SlothResult>(replay = 1)

    /**
     * Delegates to viewModelScope, so coroutines launched on the view model itself are cancelled
     * when it is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Reading this before bind() assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var session: SlothSession

    suspend fun bind(slothParams: SlothParams): SlothInteractor {
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        val primarySlothPerformBinderHolder = component.slothStandalonePerformConfiguration
        val performConfiguration = SlothPerformConfiguration(SlothCommands.create(primarySlothPerformBinderHolder.primarySlothPerformBinder))
        val slothDependencies = component.slothDependenciesFactory.create()
        val slothComponent = SlothComponent.create(slothDependencies, slothParams, performConfiguration)
        session = slothComponent.controller
        // The session's flows are subscribed to only after perform has returned.
        session.perform(currentCoroutineContext())
        // The session's flows are forwarded in the caller's context, not in the view model's scope
        val actions = session.holders.actions
        // The new scope takes the caller's Job, so this collector is its child and is cancelled
        // with the caller, while bind() returns without waiting for it.
        CoroutineScope(currentCoroutineContext()).launch {
            actions.collect(ExternalRequestEmitter(this@StandaloneSlothViewModel))
        }
        val sessionResults = session.holders.results
        CoroutineScope(currentCoroutineContext()).launch {
            sessionResults.collect(ResultEmitter(this@StandaloneSlothViewModel))
        }
        return session.interactor
    }

    private class ExternalRequestEmitter(private val model: StandaloneSlothViewModel) : FlowCollector<SlothAction> {
        override suspend fun emit(value: SlothAction) {
            Logger.isEnabled().let {
                if (it) {
                    // The message string is built only when logging is enabled.
                    Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $value")
                }
            }
            // Suspends while a subscriber has not yet taken the buffered value, so a slow observer
            // holds back the relay of further actions.
            model.externalRequests.emit(value)
        }
    }

    private class ResultEmitter(private val model: StandaloneSlothViewModel) : FlowCollector<SlothResult> {
        override suspend fun emit(value: SlothResult) {
            Logger.isEnabled().let {
                if (it) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth result: $value")
                }
            }
            // Same back-pressure as for actions: a slow results observer delays the next forwarded
            // result.
            model.results.emit(value)
        }
    }

}
