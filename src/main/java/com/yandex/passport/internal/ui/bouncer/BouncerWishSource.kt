/*
 * Funnels UI actions into one shared flow, which flow() exposes as the MVI state source. The four
 * sending methods all delegate to wish, which logs and then emits.
 */
package com.yandex.passport.internal.ui.bouncer

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.yandex.passport.internal.ui.bouncer.model.BouncerAction2 as BouncerAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import mvi.StateSource
import scopes.childScope

internal class BouncerWishSource(activity: ComponentActivity) : StateSource<BouncerAction> {

    /**
     * With no replay or buffer, tryEmit succeeds only when nobody collects, and the action is
     * dropped; with collectors it fails, forcing the suspending path.
     */
    val wishes = MutableSharedFlow<BouncerAction>()

    override fun flow(): Flow<BouncerAction> = wishes.asSharedFlow()

    @JvmField val scope = activity.lifecycleScope.childScope()

    fun submit(change: BouncerAction) = wish(change)

    fun send(change: BouncerAction) = wish(change)

    fun dispatch(change: BouncerAction) = wish(change)

    fun sendAction(change: BouncerAction) = wish(change)

    fun wish(change: BouncerAction) {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "new wish $change")
        }
        // No buffered slot or collector ready: emit from a coroutine instead.
        if (!wishes.tryEmit(change)) {
            // The launched emit runs in a child of the activity's lifecycle scope, so it is
            // cancelled when that scope ends.
            scope.launch {
                wishes.emit(value = change)
            }
        }
    }
}
