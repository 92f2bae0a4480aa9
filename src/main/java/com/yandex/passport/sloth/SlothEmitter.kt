package com.yandex.passport.sloth

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Kotlin form of SlothEmitter.java (its performers call the emits as suspend functions).
 * Every emit first logs a text form through the reporter, then emits to the matching flow.
 */
class SlothEmitter(val reporter: SlothEventReporter) {

    /**
     * With replay = 1, a late collector still gets the last value. With no extra buffer, emit
     * suspends while a subscriber has not yet taken the previous value.
     */
    val actionFlow = MutableSharedFlow<Any>(replay = 1)

    val uiEventFlow = MutableSharedFlow<SlothUiEvent>(replay = 1)

    val commandFlow = MutableSharedFlow<SlothAction>(replay = 1)

    val resultFlow = MutableSharedFlow<SlothResult>(replay = 1)

    suspend fun emitCommand(slothAction: SlothAction) {
        // Logged before emitting, so the report shows the command even while the emit is
        // suspended.
        log(slothAction.toString())
        commandFlow.emit(slothAction)
    }

    suspend fun emitResult(slothResult: SlothResult) {
        // Every result type needs a branch here; an unlisted SlothResult subtype throws instead of
        // being emitted.
        val text = when (slothResult) {
            // Singleton results are matched by equality, the other types by their class.
            FailedToProcessResult.INSTANCE -> "FailedToProcessCurrentAuth"
            SlothClosedResult.INSTANCE -> "SlothClosedResult"
            is SlothErrorResult -> slothResult.toString()
            // The uid, the login action and the extra response, e.g. "SlothLoginResult(uid, action, response)".
            is SlothLoginResult -> "SlothLoginResult(${slothResult.uid}, " +
                "${androidx.appcompat.widget.a_2.q(slothResult.loginAction)}, ${slothResult.additionalActionResponse})"
            is SlothOpenUrlResult -> slothResult.toString()
            // The access token is kept out of the reported details.
            is SlothAuthSdkResult -> "SlothAuthSdkResult(tokenType=${slothResult.tokenType}, expiresIn=${slothResult.expiresIn})"
            is SlothExternalRedirectResult -> slothResult.toString()
            else -> throw NoWhenBranchMatchedException()
        }
        log(text)
        resultFlow.emit(slothResult)
    }

    suspend fun emitUiEvent(slothUiEvent: SlothUiEvent) {
        val text = when (slothUiEvent) {
            is SlothUiEvent.Ready -> slothUiEvent.toString()
            // The intent sender and callback are left out of the log text.
            is SlothUiEvent.ShowPhoneNumber -> "ShowPhoneNumber(...)"
            is SlothUiEvent.Failure -> slothUiEvent.toString()
            // Singleton events are matched by equality, the other types by their class.
            SlothUiEvent.ShowDebugUi.INSTANCE -> "ShowDebugUi"
            else -> throw NoWhenBranchMatchedException()
        }
        log(text)
        uiEventFlow.emit(slothUiEvent)
    }

    /** Every logged line becomes an EventData event on the shared reporter. */
    fun log(text: String) {
        // Unlike the emits, this does not suspend.
        reporter.report(SlothEvent.EventData(text))
    }
}
