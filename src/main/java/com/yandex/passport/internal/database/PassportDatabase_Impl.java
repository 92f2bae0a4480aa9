/*
 * Room database implementation over three diary tables: diary_method, diary_parameter and
 * diary_upload. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates
 * and opens the schema at version 1. The DAO getters build one insert DAO and one query DAO lazily
 * per database instance and share them across threads. clearAllTables empties the three tables in
 * one transaction, then checkpoints the WAL and vacuums, and the invalidation tracker watches the
 * same three tables.
 */
package com.yandex.passport.internal.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PassportDatabase_Impl extends PassportDatabase {
    /**
     * Both DAO fields start null and are filled once by their getters; volatile makes the unlocked
     * fast-path read see a fully built object.
     */
    private volatile com.yandex.passport.internal.database.diary.DiaryInsertDao _diaryRecordDao;
    private volatile com.yandex.passport.internal.database.diary.DiaryQueryDao _diaryUploadDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails when called on the main thread unless the database was built to allow main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes commit or roll back together: if one throws,
            // setTransactionSuccessful is skipped and endTransaction in the finally block rolls
            // them back.
            super.beginTransaction();
            // No foreign keys link these tables (CREATE TABLE has none and validation expects
            // empty foreign-key sets), so the delete order does not matter.
            writableDatabase.execSQL("DELETE FROM `diary_method`");
            writableDatabase.execSQL("DELETE FROM `diary_parameter`");
            writableDatabase.execSQL("DELETE FROM `diary_upload`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint copies committed pages into the main file; the cursor is
            // closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so when the caller holds an outer
            // transaction the file is not vacuumed.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The first map is for shadow tables and the second for views. Both are empty, so the
        // tracker watches only the three named tables.
        HashMap map = new HashMap(0);
        return new InvalidationTracker(this, map, new HashMap(0), "diary_method", "diary_parameter", "diary_upload");
    }

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // 1 is the schema version. The two hash strings after the delegate are the identity hash
        // and the legacy hash, which Room checks against room_master_table on open.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // uploadId is the only nullable column and declares no foreign key, so rows may
                // hold null there and SQLite enforces no link to diary_upload.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `diary_method` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isUiMethod` INTEGER NOT NULL, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `diary_parameter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `methodName` TEXT NOT NULL, `value` TEXT NOT NULL, `issuedAt` INTEGER NOT NULL, `uploadId` INTEGER)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `diary_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uploadedAt` INTEGER NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row at this fixed id, so running it again overwrites
                // the stored hash instead of failing on the key.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cb69e787c66adb9651715f25e5db05d0')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs on destructive migration. After the drops, each registered callback's
                // onDestructiveMigration receives the database, in list order.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `diary_method`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `diary_parameter`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `diary_upload`");
                if (PassportDatabase_Impl.this.mCallbacks != null) {
                    int size = PassportDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PassportDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (PassportDatabase_Impl.this.mCallbacks != null) {
                    int size = PassportDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PassportDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Set first, so that the tracker setup and the callbacks' onOpen see this database
                // as the open one.
                PassportDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                PassportDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (PassportDatabase_Impl.this.mCallbacks != null) {
                    int size = PassportDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) PassportDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops any FTS sync triggers before migrating; this schema declares no FTS
                // tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap map = new HashMap(5);
                // Column arguments are name, type, notNull, primary-key position, default value
                // and creation source; id is primary-key column 1 and every other column is 0.
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map.put("isUiMethod", new TableInfo.Column("isUiMethod", "INTEGER", true, 0, null, 1));
                map.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", true, 0, null, 1));
                // notNull false mirrors the nullable uploadId in CREATE TABLE; changing one
                // without the other makes validation fail on open.
                map.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", false, 0, null, 1));
                // Empty foreign-key and index sets, so a table that gained either would also fail
                // validation.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("diary_method", map, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "diary_method");
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "diary_method(com.yandex.passport.internal.database.diary.DiaryMethodEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap map2 = new HashMap(6);
                map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map2.put("methodName", new TableInfo.Column("methodName", "TEXT", true, 0, null, 1));
                map2.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                map2.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", true, 0, null, 1));
                map2.put("uploadId", new TableInfo.Column("uploadId", "INTEGER", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("diary_parameter", map2, hashSet3, hashSet4);
                TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "diary_parameter");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "diary_parameter(com.yandex.passport.internal.database.diary.DiaryParameterEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                HashMap map3 = new HashMap(2);
                map3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map3.put("uploadedAt", new TableInfo.Column("uploadedAt", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("diary_upload", map3, hashSet5, hashSet6);
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "diary_upload");
                // The test is inverted for the last table: equality returns success, and anything
                // else falls through to the failure message.
                if (tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "diary_upload(com.yandex.passport.internal.database.diary.DiaryUploadEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
            }
        }, "cb69e787c66adb9651715f25e5db05d0", "778a37c7e1bb0ecd5e040051c9d1ca68");
        // The helper is built with the database name and the RoomOpenHelper as its callback, then
        // handed to the SQLite open-helper factory the configuration carries.
        SupportSQLiteOpenHelper.Configuration.Builder builderBuilder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builderBuilder.name(databaseConfiguration.name).callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builderBuilder.build());
    }

    @Override // com.yandex.passport.internal.database.PassportDatabase
    public com.yandex.passport.internal.database.diary.DiaryInsertDao getDiaryMethodDao() {
        com.yandex.passport.internal.database.diary.DiaryInsertDao dao;
        if (this._diaryRecordDao != null) {
            return this._diaryRecordDao;
        }
        synchronized (this) {
            // Checked again inside the lock because another thread may have built the DAO between
            // the outer check and taking the lock.
            if (this._diaryRecordDao == null) {
                this._diaryRecordDao = new com.yandex.passport.internal.database.diary.DiaryInsertDaoImpl(this);
            }
            dao = this._diaryRecordDao;
        }
        return dao;
    }

    @Override // com.yandex.passport.internal.database.PassportDatabase
    public com.yandex.passport.internal.database.diary.DiaryQueryDao getDiaryUploadDao() {
        com.yandex.passport.internal.database.diary.DiaryQueryDao dao;
        if (this._diaryUploadDao != null) {
            return this._diaryUploadDao;
        }
        synchronized (this) {
            if (this._diaryUploadDao == null) {
                this._diaryUploadDao = new com.yandex.passport.internal.database.diary.DiaryQueryDaoImpl(this);
            }
            dao = this._diaryUploadDao;
        }
        return dao;
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(com.yandex.passport.internal.database.diary.DiaryInsertDao.class, Collections.emptyList());
        map.put(com.yandex.passport.internal.database.diary.DiaryQueryDao.class, Collections.emptyList());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto migrations are declared, so Room has no generated migration steps to apply.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are required, matching the empty auto-migration list.
        return new HashSet();
    }
}
