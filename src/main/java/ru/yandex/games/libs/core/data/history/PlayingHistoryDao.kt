/*
 * Upserts play records and streams the newest ones.
 */
package ru.yandex.games.libs.core.data.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayingHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg record: PlayingRecord)

    /**
     * Room re-runs this query and emits a new list whenever the table changes; an empty table
     * gives an empty list.
     */
    @Query("SELECT * FROM PlayingRecord ORDER BY lastEntryTimeUnix DESC LIMIT :limit")
    fun getLastPlayedGames(limit: Int): Flow<List<PlayingRecord>>
}
