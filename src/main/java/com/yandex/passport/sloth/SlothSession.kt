package com.yandex.passport.sloth

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.sloth.command.SlothCommandProcessor
import com.yandex.passport.sloth.data.SlothParams
import com.yandex.passport.sloth.ui.AuthUiState
import com.yandex.passport.sloth.ui.SlothInteractor
import com.yandex.passport.sloth.url.ErrorProcessResult
import com.yandex.passport.sloth.url.SlothUrlBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * One web sign-in session: it builds the page address from the params, answers the page's
 * messages through the command processor, and hands the host what the page asks for (actions)
 * and how the session ended (results).
 *
 * The screen drives it through [interactor]; the host's view model reads [holders] (also known to
 * the hosts as [flows]).
 */
class SlothSession @JvmOverloads constructor(
    private val params: SlothParams,
    private val processor: SlothCommandProcessor,
    private val emitter: SlothEmitter,
    private val urlBuilder: SlothUrlBuilder,
    private val scope: SlothScope,
    private val errorProcessor: SlothErrorProcessor,
    private val reporter: SlothEventReporter,
    private val finisher: SlothDependencies? = null,
) {
    /**
     * With replay = 1, the screen gets the page address even if it starts collecting after start
     * has emitted it.
     */
    private val urls = MutableSharedFlow<CommonUrl>(replay = 1)

    /** The session's outputs as the hosts collect them. */
    inner class Holders {
        /** What the page asks the host to do (sign in again, social sign-in …). */
        val actions: Flow<SlothAction> get() = emitter.commandFlow
        // Other names for actions; they all read the same flow.
        val commandRequest: Flow<SlothAction> get() = actions
        val commandRequests: Flow<SlothAction> get() = actions

        /** How the session ended. */
        val results: Flow<SlothResult> get() = emitter.resultFlow
        // Another name for results.
        val result: Flow<SlothResult> get() = results
    }

    val holders = Holders()
    /**
     * holders, flows and flow all give the same Holders instance.
     */
    val flows: Holders get() = holders
    val flow: Holders get() = holders

    val interactor: SlothInteractor = object : SlothInteractor {
        override fun evaluate(str: String, continuation: Continuation<in String>): Any? =
            suspendEvaluate(str, continuation)

        override fun getStates(): Flow<SlothUiEvent> = emitter.uiEventFlow

        override fun getUrls(): Flow<CommonUrl> = this@SlothSession.urls

        override fun processState(authUiState: AuthUiState, continuation: Continuation<in Unit>): Any? =
            suspendProcessState(authUiState, continuation)

        override fun resolveUrl(str: String): ErrorProcessResult {
            // The finish address ends the session; an address without an error parameter is an
            // ordinary page.
            val result = when {
                // The finish address is checked first, so a finish address that also carries an
                // error parameter still ends the session. Every outcome is reported.
                finisher?.handle(str) == true -> ErrorProcessResult.Handled
                !hasError(str) -> ErrorProcessResult.NotAnError
                else -> errorProcessor.process(str)
            }
            reporter.report(SlothEvent.UrlResult(str, result))
            return result
        }

        override fun sendWish(slothEvent: SlothEvent) {
            reporter.report(slothEvent)
            // This is an identity check: only the Dismiss singleton closes the session, and other
            // events are only reported.
            if (slothEvent === SlothEvent.Dismiss.INSTANCE) {
                scope.launch { emitter.emitResult(SlothClosedResult.INSTANCE) }
            }
        }
    }

    /**
     * Starts the session: the page address is built and handed to the screen. The session's work
     * ends with [context]'s job, or with [close].
     */
    fun start(context: CoroutineContext) {
        reporter.report(SlothEvent.Variant(params.urlData))
        // When the caller's job ends, the session's scope is closed with it.
        context[Job]?.invokeOnCompletion { close() }
        // The address is built in the session's scope. A failure is reported and the screen gets a
        // Failure state instead of an address.
        scope.launch {
            urlBuilder.build(params).fold(
                onSuccess = { url ->
                    reporter.report(SlothEvent.Url(url))
                    urls.emit(CommonUrl(url))
                },
                onFailure = { error ->
                    reporter.delegate.reportError(error)
                    emitter.emitUiEvent(SlothUiEvent.Failure(true, false))
                },
            )
        }
    }

    /** Same as [start]. */
    fun perform(context: CoroutineContext) = start(context)

    /** Same as [start]. */
    fun initialize(context: CoroutineContext) = start(context)

    /** Ends the session's work. */
    fun close() = scope.close()

    /** Whether the page names errors (the "errors" query or the "error" fragment parameter). */
    private fun hasError(url: String): Boolean =
        CommonUrl.parseUri(url).getQueryParameter("errors") != null ||
            CommonUrl.getFragmentParameter(url, "error") != null

    /**
     * The block runs on the caller's thread. The call returns COROUTINE_SUSPENDED if it suspends,
     * or the processor's answer at once otherwise.
     */
    private fun suspendEvaluate(message: String, continuation: Continuation<in String>): Any? =
        (suspend { processor.process(message) }).startCoroutineUninterceptedOrReturn(continuation)

    private fun suspendProcessState(state: AuthUiState, continuation: Continuation<in Unit>): Any? =
        (suspend { processState(state) }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun processState(state: AuthUiState) {
        reporter.report(SlothEvent.UiEvent(state))
        // Only FailedCurrentAuth ends the session; other states are only reported.
        if (state is AuthUiState.FailedCurrentAuth) {
            emitter.emitResult(FailedToProcessResult.INSTANCE)
        }
    }
}
