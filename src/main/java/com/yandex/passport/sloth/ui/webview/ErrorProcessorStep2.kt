/*
 * Each process call hands the interactor a new FailedCurrentAuthState, built with no arguments.
 */
package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.AuthUiState
import com.yandex.passport.sloth.ui.SlothInteractor

internal class ErrorProcessorStep2(
    private val host: SlothInteractor
) {

    suspend fun process() {
        host.processState(AuthUiState.FailedCurrentAuthState())
    }
}
