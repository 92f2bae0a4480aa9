/*
 * Room database with six entity tables at schema version 6, whose schema is exported to JSON; Room
 * generates the implementation, and each abstract method returns one table's DAO.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Database
import androidx.room.RoomDatabase
import ru.yandex.games.libs.core.data.expandedhistory.HistoryDao
import ru.yandex.games.libs.core.data.expandedhistory.HistoryEntity
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao
import ru.yandex.games.libs.core.data.history.PlayingRecord

/**
 * Changing any entity needs a higher version and a migration, or Room fails to open existing
 * databases.
 */
@Database(
    entities = [
        Feature::class,
        FeatureParam::class,
        PlayingRecord::class,
        GameEntity::class,
        ConfigValue::class,
        HistoryEntity::class
    ],
    version = 6,
    exportSchema = true
)
abstract class GamesDatabase : RoomDatabase() {
    abstract fun experimentsDao(): ExperimentsDao
    abstract fun playingHistoryDao(): PlayingHistoryDao
    // The DAO is internal to its package's module, like the database that hands it out.
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    abstract fun expandedHistoryDao(): HistoryDao
    abstract fun gamesDao(): GamesDao
    abstract fun configDao(): ConfigDao
}
