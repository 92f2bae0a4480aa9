package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.AuthUiState
import com.yandex.passport.sloth.ui.SlothInteractor

internal class ErrorProcessorStep4(
    private val host: SlothInteractor,
    private val event: WebViewController.WebViewErrorEvent
) {

    suspend fun process() {
        // Only created for error-info events, so the cast is expected to hold.
        val errorEvent = event as WebViewController.WebViewErrorEvent.ErrorInfo
        // The cast throws ClassCastException for any other WebViewErrorEvent subtype; the code and
        // url of the error are passed through unchanged.
        host.processState(AuthUiState.ErrorState(errorEvent.code, errorEvent.url))
    }
}
