/*
 * Saves each opened game with a timestamp and fires the history trigger when the newest record
 * changes, all on one IO coroutine scope.
 */
package ru.yandex.games.libs.core.data.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import ads.crypto.PlayingHistoryTracker

internal class DaoPlayingHistoryTracker(
    private val playingHistoryDao: PlayingHistoryDao,
    val playingHistoryTrigger: PlayingHistoryTrigger
) : PlayingHistoryTracker {

    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        // The first value, even null for an empty table, fires once at start; reopening the same
        // game still fires because its timestamp differs.
        scope.launch {
            // Notify listeners only when the most recently played game changes
            playingHistoryDao.getLastPlayedGames(limit = 1)
                .map { it.firstOrNull() }
                .distinctUntilChanged()
                .collect(HistoryChangeCollector(this@DaoPlayingHistoryTracker))
        }
    }

    override fun trackGameOpened(appId: String) {
        scope.launch {
            // Reopening a game replaces its row, since appId is the key.
            playingHistoryDao.insert(
                PlayingRecord(
                    appId = appId,
                    lastEntryTimeUnix = System.currentTimeMillis()
                )
            )
        }
    }
}
