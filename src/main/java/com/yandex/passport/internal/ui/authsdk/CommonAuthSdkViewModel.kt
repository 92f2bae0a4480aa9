/*
 * Shared view model exposing decline, cancel and result events plus a growing list of flow error
 * codes; dumpFlowErrors hands back a copy, so callers never hold the internal list.
 */
package com.yandex.passport.internal.ui.authsdk

import androidx.lifecycle.ViewModel
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.util.SingleLiveEvent

class CommonAuthSdkViewModel : ViewModel() {
    val declineEvent = SingleLiveEvent<Boolean>()
    val cancelEvent = SingleLiveEvent<Boolean>()
    val resultReceivedEvent = SingleLiveEvent<AuthSdkResultContainer>()
    private val flowErrorCodes = ArrayList<String>()

    fun accumulateError(error: EventError) {
        flowErrorCodes.add(error.errorCode)
    }

    fun restoreFlowErrors(list: List<String>) {
        // Clearing first makes a restore replace the list rather than append to it.
        flowErrorCodes.clear()
        flowErrorCodes.addAll(list)
    }

    fun dumpFlowErrors(): ArrayList<String> {
        return ArrayList(flowErrorCodes)
    }
}
