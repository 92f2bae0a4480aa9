/*
 * Adapts UsernameInputViewModel.onProgress into a (Boolean) -> Unit callback that forwards each
 * progress flag.
 */
package com.yandex.passport.internal.ui.domik.username

internal class ProgressHandler(private val model: UsernameInputViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        model.onProgress(value)
    }
}
