/*
 * Declares the Room queries behind diary uploads: inserting an upload row, tagging
 * still-unassigned method and parameter rows in an inclusive issuedAt window with that upload's
 * id, counting unassigned rows per name, and deleting tagged rows at or before a cutoff. The count
 * queries only see rows whose uploadId is null, so they must run before the assign calls for the
 * same window, after which those rows drop out. The deletes never touch rows without an uploadId.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.RoomDatabase;

import com.yandex.passport.internal.report.diary.MethodStats;
import com.yandex.passport.internal.report.diary.ParameterStats;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Dao
public abstract class DiaryQueryDao {

    public DiaryQueryDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    @Insert
    public abstract long insertUpload(DiaryUploadEntity entity);

    @Query("UPDATE diary_method set uploadId = :uploadId WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs")
    public abstract void assignMethodsToUpload(long startTs, long endTs, long uploadId);

    @Query("UPDATE diary_parameter set uploadId = :uploadId WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs")
    public abstract void assignParametersToUpload(long startTs, long endTs, long uploadId);

    @Query("DELETE FROM diary_method WHERE uploadId is not null AND issuedAt <= :olderThan")
    public abstract void deleteMethodsOlderThan(long olderThan);

    @Query("DELETE FROM diary_parameter WHERE uploadId is not null AND issuedAt <= :olderThan")
    public abstract void deleteParametersOlderThan(long olderThan);

    @Query("SELECT * from diary_upload WHERE id = :id")
    public abstract DiaryUploadEntity getUploadById(long id);

    /**
     * Covers every method row, assigned or not; an empty table yields null rather than a number.
     */
    @Query("SELECT min(issuedAt) FROM diary_method")
    public abstract Long getMinIssuedAt();

    @Query("SELECT max(uploadedAt) FROM diary_upload")
    public abstract Long getMaxUploadedAt();

    @Query("SELECT name, COUNT(name) as count FROM diary_method WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs GROUP BY name")
    public abstract List<MethodStats> getMethodCounts(long startTs, long endTs);

    @Query("SELECT name, methodName, value, COUNT(*) as count FROM diary_parameter WHERE uploadId is null AND issuedAt >= :startTs AND issuedAt <= :endTs GROUP BY name")
    public abstract List<ParameterStats> getParameterCounts(long startTs, long endTs);
}
