/*
 * Each process call moves the interactor to the shared IdleState object, using no input.
 */
package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.AuthUiState
import com.yandex.passport.sloth.ui.SlothInteractor

internal class ErrorProcessorStep3(
    private val host: SlothInteractor
) {

    suspend fun process() {
        host.processState(AuthUiState.IdleState)
    }
}
