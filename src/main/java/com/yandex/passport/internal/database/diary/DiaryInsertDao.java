/*
 * Declares the Room insert operations for the diary_method and diary_parameter tables, each
 * returning the row id SQLite assigns to the new row.
 */
package com.yandex.passport.internal.database.diary;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

@Dao
public abstract class DiaryInsertDao {

    public DiaryInsertDao(RoomDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
    }

    @Insert
    public abstract long insertMethod(DiaryMethodEntity entity);

    @Insert
    public abstract long insertParameter(DiaryParameterEntity entity);
}
