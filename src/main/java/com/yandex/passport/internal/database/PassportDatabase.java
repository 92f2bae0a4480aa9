/*
 * Declares the Room database of the diary: three entity tables and two DAO getters whose
 * implementations Room supplies, one for inserting and one for querying. Changing an entity's
 * schema needs the version raised together with a migration.
 */
package com.yandex.passport.internal.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.yandex.passport.internal.database.diary.DiaryInsertDao;
import com.yandex.passport.internal.database.diary.DiaryMethodEntity;
import com.yandex.passport.internal.database.diary.DiaryParameterEntity;
import com.yandex.passport.internal.database.diary.DiaryQueryDao;
import com.yandex.passport.internal.database.diary.DiaryUploadEntity;

/**
 * The library's Room database ("passport-database"): the diary of API method calls and of their
 * uploads.
 */
@Database(entities = {DiaryMethodEntity.class, DiaryParameterEntity.class, DiaryUploadEntity.class}, version = 1)
public abstract class PassportDatabase extends RoomDatabase {

    // The write side of the diary. Despite the method name, it returns DiaryInsertDao.
    public abstract DiaryInsertDao getDiaryMethodDao();

    // The read side, returned as DiaryQueryDao.
    public abstract DiaryQueryDao getDiaryUploadDao();
}
