/*
 * Reads every config row as a Room Flow that re-emits on table changes, and bulk-inserts rows,
 * replacing any whose key already exists.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigDao {

    @Query("SELECT * FROM ConfigValue")
    fun getConfigFlow(): Flow<List<ConfigValue>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg entity: ConfigValue)
}
