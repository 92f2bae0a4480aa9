/*
 * One row per appId, holding its latest opening time in epoch milliseconds.
 */
package ru.yandex.games.libs.core.data.history

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PlayingRecord(
    @PrimaryKey val appId: String,
    val lastEntryTimeUnix: Long
)
