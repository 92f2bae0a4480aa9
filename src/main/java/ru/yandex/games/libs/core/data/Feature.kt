/*
 * Room entity for a named feature; the unique index forbids duplicate names.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("name", unique = true)])
data class Feature(@PrimaryKey(true) val id: Long = 0, val name: String)
