/*
 * Builds a sloth session for the auth SDK screen from the process-wide DI component and forwards
 * its actions and results into two replaying shared flows. bind() wires the perform configuration
 * from the standalone perform binder, creates the dependencies, keeps the controller as the
 * session and starts it. Two collectors are then launched whose emitters log and re-emit each
 * value. bind() has to run before the session field is read, because it is the only place that
 * assigns it.
 */
package com.yandex.passport.internal.ui.sloth.authsdk

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothComponent
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.command.SlothCommands
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.ui.SlothInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logging.LogLevel
import logging.Logger

internal class AuthSdkSlothViewModel : ViewModel(), CoroutineScope {

    /**
     * Replay of one means a late subscriber still gets the most recent action; with no subscribers
     * emit just overwrites that value.
     */
    val externalRequests = MutableSharedFlow<SlothAction>(replay = 1)
    val results = MutableSharedFlow<SlothResult>(replay = 1)

    /**
     * Backed by viewModelScope, so work launched on this view model ends when it is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * Accessing this before bind() throws UninitializedPropertyAccessException.
     */
    private lateinit var session: SlothSession

    suspend fun bind(slothParams: SlothParams): SlothInteractor {
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        val primarySlothPerformBinderHolder = component.slothStandalonePerformConfiguration
        val performConfiguration = SlothPerformConfiguration(SlothCommands.create(primarySlothPerformBinderHolder.primarySlothPerformBinder))
        val slothDependencies = component.slothDependenciesFactory.create()
        val slothComponent = SlothComponent.create(slothDependencies, slothParams, performConfiguration)
        session = slothComponent.controller
        // Collection of the session's holders starts only after perform has returned.
        session.perform(currentCoroutineContext())
        // The session's flows are forwarded in the caller's context, not in the view model's scope
        val actions = session.holders.actions
        // The scope inherits the caller's Job, so the collector is a child of the caller and is
        // cancelled with it; launch returns at once.
        CoroutineScope(currentCoroutineContext()).launch {
            actions.collect(ExternalRequestEmitter(this@AuthSdkSlothViewModel))
        }
        val sessionResults = session.holders.results
        CoroutineScope(currentCoroutineContext()).launch {
            sessionResults.collect(ResultEmitter(this@AuthSdkSlothViewModel))
        }
        return session.interactor
    }

    private class ExternalRequestEmitter(private val model: AuthSdkSlothViewModel) : FlowCollector<SlothAction> {
        override suspend fun emit(value: SlothAction) {
            Logger.isEnabled().let {
                if (it) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth commandRequest: $value")
                }
            }
            // Suspends while a subscriber still has the buffered value unread, which delays
            // forwarding of the next action.
            model.externalRequests.emit(value)
        }
    }

    private class ResultEmitter(private val model: AuthSdkSlothViewModel) : FlowCollector<SlothResult> {
        override suspend fun emit(value: SlothResult) {
            Logger.isEnabled().let {
                if (it) {
                    Logger.log(LogLevel.DEBUG, null, "New sloth result: $value")
                }
            }
            // A slow results subscriber likewise delays the next forwarded result.
            model.results.emit(value)
        }
    }

}
