/*
 * Calls every sender in list order with the app context; an empty list does nothing.
 */
package ru.yandex.games.libs.core.data.history

import android.content.Context

internal class PlayingHistoryTrigger(
    private val appContext: Context,
    private val intentSenders: List<(Context) -> Unit>
) {
    fun notifyHistoryChanged() {
        intentSenders.forEach { it.invoke(appContext) }
    }
}
