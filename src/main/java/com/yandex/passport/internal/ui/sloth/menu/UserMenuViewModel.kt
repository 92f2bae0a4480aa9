/*
 * Builds and starts a sloth controller for the user menu and copies its output into this view
 * model's shared flows. bind gets the process-wide DI component, wraps the user menu binder in a
 * perform configuration and creates the controller. It then launches collectors in the caller's
 * coroutine context that forward user menu events, command requests and results into
 * userMenuEvents, externalRequests and results. The screen drives the returned interactor, and the
 * controller is closed when the caller's Job completes.
 */
package com.yandex.passport.internal.ui.sloth.menu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuResult
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothComponent
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.command.SlothCommands
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.ui.SlothInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import logging.Logger
import kotlin.coroutines.CoroutineContext

internal class UserMenuViewModel : ViewModel(), CoroutineScope {

    /**
     * Uses viewModelScope's context, so coroutines launched on this scope are cancelled when the
     * view model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * A replay of one lets a collector that subscribes late still get the latest request; results
     * works the same way.
     */
    val externalRequests = MutableSharedFlow<SlothAction>(replay = 1)
    val results = MutableSharedFlow<SlothResult>(replay = 1)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * for every current collector.
     */
    val userMenuEvents = MutableSharedFlow<UserMenuResult>()

    suspend fun bind(params: SlothParams): SlothInteractor {
        val component: PassportProcessGlobalComponent = DiComponentProvider.getPassportProcessGlobalComponent()

        val userMenuPerformConfiguration = component.slothUserMenuPerformConfiguration
        val performConfiguration =
            SlothPerformConfiguration(SlothCommands.performBinders(userMenuPerformConfiguration.binder))

        val slothDependencies =
            component.slothDependenciesFactory.create()

        val controller = SlothComponent.SlothComponentImpl(
            slothDependencies,
            params,
            performConfiguration
        ).getController()

        val userMenuEventFlow = component.userMenuEventSender.eventSender
        CoroutineScope(currentCoroutineContext()).launch {
            userMenuEventFlow.collect {
                Logger.d { "New user menu event: $it" }
                userMenuEvents.emit(it)
            }
        }

        controller.start(currentCoroutineContext())

        // Captured once so that both collectors and the completion hook below share the caller's
        // Job as their parent.
        val coroutineContext = currentCoroutineContext()

        CoroutineScope(coroutineContext).launch {
            controller.flows.commandRequest
                .collect {
                    Logger.d { "New sloth commandRequest: $it" }
                    externalRequests.emit(it)
                }
        }
        CoroutineScope(coroutineContext).launch {
            controller.flows.result
                .collect {
                    Logger.d { "New sloth result: $it" }
                    results.emit(it)
                }
        }
        // Close the controller once the calling coroutine completes
        coroutineContext[Job]?.invokeOnCompletion {
            controller.close()
        }
        return controller.interactor
    }
}
