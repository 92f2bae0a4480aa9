/*
 * Room row for one game, keyed by a caller-supplied appId rather than a generated one, so REPLACE
 * inserts overwrite the row by appId.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class GameEntity(
    @PrimaryKey
    val appId: Long = 0,
    val title: String,
    val userCounts: Long,
    val rating: Double,
    val coverPrefixUrl: String,
    val coverMainColor: String,
    val iconPrefixUrl: String,
    val iconMainColor: String
)
