/*
 * Runs one sloth session for the web card and relays its output to the UI through flows. A caller
 * binds the session from a coroutine, and the session then lives as long as that coroutine's Job.
 * bind builds a session component from the process-wide DI component, starts it and launches three
 * forwarders into the shared flows. It closes the session when the Job completes. Each shared flow
 * replays its last value, so a collector that subscribes late still gets the most recent request,
 * result or card event.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.sloth.performers.webcard.WebCardAction
import com.yandex.passport.sloth.SlothAction
import com.yandex.passport.sloth.SlothComponent
import com.yandex.passport.sloth.SlothResult
import com.yandex.passport.sloth.SlothSession
import com.yandex.passport.sloth.command.SlothCommands
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.dependencies.SlothPerformConfiguration
import com.yandex.passport.sloth.ui.SlothInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import logging.LogLevel2
import logging.Logger

internal class WebCardSlothViewModel : ViewModel(), CoroutineScope {

    /**
     * Launches made on the view model itself use viewModelScope's context, so the view model is
     * cleared together with them.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    /**
     * This is set in bind, and the collectors launched in collectEvents read it, so bind has to
     * run before anything touches it.
     */
    private lateinit var session: SlothSession

    val externalRequests = MutableSharedFlow<SlothAction>(replay = 1)
    val results = MutableSharedFlow<SlothResult>(replay = 1)
    val cardEvents = MutableSharedFlow<WebCardAction>(replay = 1)

    /**
     * This suspends, and it uses the caller's coroutine context both to start the session and to
     * parent the forwarding coroutines. Cancelling the caller therefore stops them and closes the
     * session.
     */
    suspend fun bind(params: SlothParams): SlothInteractor {
        val globalComponent = DiComponentProvider.getPassportProcessGlobalComponent()
        val sessionComponent = createSessionComponent(globalComponent, params)
        session = sessionComponent.controller
        session.start(currentCoroutineContext())

        // It comes after the session is assigned, because the collectors read session.holders.
        collectEvents(globalComponent)
        // With no Job in the context, the close callback is never registered.
        currentCoroutineContext()[Job]?.invokeOnCompletion { session.close() }
        return session.interactor
    }

    /**
     * The perform configuration wraps the web-card command binder from the global component. The
     * component's dependencies come from a fresh slothDependenciesFactory.get() call.
     */
    private fun createSessionComponent(
        globalComponent: PassportProcessGlobalComponent,
        params: SlothParams,
    ) = SlothComponent.builder()
        .setParams(params)
        .setDependencies(
            SlothPerformConfiguration(
                SlothCommands.create(globalComponent.slothWebCardPerformConfiguration.performBinder)
            )
        )
        .setComponent(globalComponent.slothDependenciesFactory.get())
        .build()


    private suspend fun collectEvents(
        globalComponent: PassportProcessGlobalComponent,
    ) {
        // Each CoroutineScope(this) shares the caller's Job, so the three collectors run as its
        // children and end when it ends.
        currentCoroutineContext().apply {
            CoroutineScope(this).launch {
                session.holders.commandRequests.collect {
                    if (Logger.isEnabled()) Logger.d(LogLevel2.DEBUG, null, "New sloth commandRequest: $it")
                    externalRequests.emit(it)
                }
            }

            CoroutineScope(this).launch {
                session.holders.results.collect {
                    if (Logger.isEnabled()) Logger.d(LogLevel2.DEBUG, null, "New sloth result: $it")
                    results.emit(it)
                }
            }

            CoroutineScope(this).launch {
                // This stream comes from the process-wide event sender and not from the session,
                // but it is still tied to the caller's Job.
                globalComponent.webCardEventSender.holder.collect {
                    if (Logger.isEnabled()) Logger.d(LogLevel2.DEBUG, null, "New web card event: $it")
                    cardEvents.emit(it)
                }
            }
        }
    }
}
