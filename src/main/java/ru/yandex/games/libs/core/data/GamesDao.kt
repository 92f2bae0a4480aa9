/*
 * Room access for cached games: observe all of them, upsert one or many by appId, or clear the
 * table.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface GamesDao {

    @Transaction
    @Query("SELECT * FROM GameEntity")
    fun getAllGamesFlow(): Flow<List<GameEntity>>

    /**
     * Returns the SQLite rowid, which equals appId because appId is the integer primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGame(gameEntity: GameEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertGames(gameEntities: List<GameEntity>)

    /**
     * Deletes every game row; the games Flow then emits an empty list.
     */
    @Query("DELETE FROM GameEntity")
    suspend fun clear()
}
