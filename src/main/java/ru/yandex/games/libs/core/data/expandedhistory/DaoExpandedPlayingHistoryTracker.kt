/*
 * Watches the first row of the stored history and calls the history trigger each time that row
 * changes, logging the subscription and each change. The work starts in the constructor on its own
 * Default-dispatcher scope, so building the tracker is enough to begin notifications. Opening a
 * game records nothing here.
 */
package ru.yandex.games.libs.core.data.expandedhistory

import ads.crypto.PlayingHistoryTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import analytics.EventLogger
import ru.yandex.games.libs.core.data.history.PlayingHistoryTrigger

internal class DaoExpandedPlayingHistoryTracker(
    private val historyDao: HistoryDao,
    private val playingHistoryTrigger: PlayingHistoryTrigger,
    private val metricaReporter: EventLogger,
) : PlayingHistoryTracker {

    private val scope = CoroutineScope(Dispatchers.Default)

    init {
        scope.launch {
            metricaReporter.reportEvent("DaoExpandedPlayingHistoryTracker subscribe to history updates")
            // A limit of 1 plus firstOrNull keeps only one row. An empty table gives null and is
            // dropped. distinctUntilChanged compares rows by data-class equality, so re-emitting
            // an identical row does not notify again.
            historyDao
                .getHistoryFlow(1)
                .map { it.firstOrNull() }
                .filterNotNull()
                .distinctUntilChanged()
                .onEach { metricaReporter.reportEvent("DaoExpandedPlayingHistoryTracker history updated with new value", mapOf("last_game" to it.appId)) }
                .collect {
                    playingHistoryTrigger.notifyHistoryChanged()
                }
        }
    }

    /**
     * This is a no-op: notifications come only from changes seen through the DAO flow.
     */
    override fun trackGameOpened(appId: String) {
        // do nothing
    }
}
