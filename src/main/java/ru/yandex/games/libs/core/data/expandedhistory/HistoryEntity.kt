/*
 * Room row for one history entry, keyed by its order position.
 */
package ru.yandex.games.libs.core.data.expandedhistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
internal data class HistoryEntity(
    @PrimaryKey val order: Int,
    val appId: Long,
    val title: String,
    val prefixUrl: String,
    val mainColor: String
)
