/*
 * Ignores each emitted value and just tells the tracker's trigger that playing history changed.
 */
package ru.yandex.games.libs.core.data.history

import kotlinx.coroutines.flow.FlowCollector

internal class HistoryChangeCollector<T>(private val tracker: DaoPlayingHistoryTracker)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        tracker.playingHistoryTrigger.notifyHistoryChanged()
    }
}
