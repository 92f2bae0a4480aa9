/*
 * Room config row with a generated id; the unique index lets each key appear only once.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("key", unique = true)])
class ConfigValue(
    @PrimaryKey(true) val id: Long = 0, val key: String, val value: String
)
