/*
 * Adapts UsernameInputViewModel.onError into an (EventError) -> Unit callback that forwards each
 * error unchanged.
 */
package com.yandex.passport.internal.ui.domik.username

import com.yandex.passport.internal.ui.EventError

internal class ErrorHandler(private val model: UsernameInputViewModel) : (EventError) -> Unit {
    override fun invoke(error: EventError) {
        model.onError(error)
    }
}
