/*
 * Room access to HistoryEntity: a limited live read, a bulk insert and a full wipe.
 */
package ru.yandex.games.libs.core.data.expandedhistory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal interface HistoryDao {
    @Transaction
    @Query("SELECT * FROM HistoryEntity LIMIT :limit")
    fun getHistoryFlow(limit: Int): Flow<List<HistoryEntity>>

    /**
     * REPLACE means a row whose order matches an existing one overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addGames(historyEntities: List<HistoryEntity>)

    @Query("DELETE FROM HistoryEntity")
    suspend fun clear()

    /**
     * Clearing first drops rows that are absent from games. An empty list leaves the table empty.
     */
    suspend fun replaceHistory(games: List<HistoryEntity>) {
        clear()
        addGames(games)
    }
}
