/*
 * Room access for features and their params: rows are inserted, a relation query joins each
 * feature with its params, and default and server values are updated separately by id.
 */
package ru.yandex.games.libs.core.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ExperimentsDao {

    /**
     * With IGNORE, a duplicate feature name returns -1 instead of throwing and leaves the existing
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFeature(feature: Feature): Long

    @Query("SELECT * FROM Feature")
    @Transaction
    fun getAllFeaturesWithParamsFlow(): Flow<List<FeatureWithParams>>

    @Query("SELECT * FROM Feature")
    @Transaction
    suspend fun getAllFeaturesWithParams(): List<FeatureWithParams>

    @Query("SELECT * FROM FeatureParam")
    suspend fun getAllParams(): List<FeatureParam>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertFeatureParam(param: FeatureParam): Long

    /**
     * Room finds each row by the partial object's id and writes only defaultValue.
     */
    @Update(entity = FeatureParam::class)
    suspend fun updateParamsDefault(param: List<ParamUpdateDefault>)

    @Update(entity = FeatureParam::class)
    suspend fun updateParamsServer(param: List<ParamUpdateServer>)

    @Query("UPDATE FeatureParam SET serverValue = NULL")
    suspend fun clearParamsServer()
}
