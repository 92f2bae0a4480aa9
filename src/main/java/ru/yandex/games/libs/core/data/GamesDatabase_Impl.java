/*
 * Implements the GamesDatabase schema on top of Room. It creates, drops, validates and clears six
 * tables (Feature, FeatureParam, PlayingRecord, GameEntity, ConfigValue and HistoryEntity) and
 * hands out one object per DAO accessor. createOpenHelper wires a RoomOpenHelper whose delegate
 * Room calls when the file is created, opened, migrated or found at another schema version. The
 * same six table names recur in clearAllTables, createInvalidationTracker, the create and drop SQL
 * and onValidateSchema, so adding or renaming a table means changing all of them together. Each
 * DAO is built on first request and then cached in a volatile field.
 */
package ru.yandex.games.libs.core.data;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.yandex.games.libs.core.data.expandedhistory.HistoryDao;
import ru.yandex.games.libs.core.data.expandedhistory.HistoryDao_Impl;
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao;
import ru.yandex.games.libs.core.data.history.PlayingHistoryDao_Impl;

public final class GamesDatabase_Impl extends GamesDatabase {
    /**
     * Cached DAO objects, null until their accessor first runs. They are volatile so that a thread
     * reading outside the lock sees an instance that another thread has fully built.
     */
    private volatile ConfigDao _configDao;
    private volatile ExperimentsDao _experimentsDao;
    private volatile GamesDao _gamesDao;
    private volatile HistoryDao _historyDao;
    private volatile PlayingHistoryDao _playingHistoryDao;

    /**
     * Deletes every row of all six tables in one transaction, then reclaims file space.
     * assertNotMainThread makes the call throw on the main thread.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        super.assertNotMainThread();
        // The writable handle is taken before the transaction so the finally block can still use
        // it for the checkpoint and the vacuum.
        SupportSQLiteDatabase supportSQLiteDatabaseWritableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // everything back, so either all six tables are emptied or none is.
            super.beginTransaction();
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `Feature`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `FeatureParam`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `PlayingRecord`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `GameEntity`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `ConfigValue`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `HistoryEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even after a failure. A FULL checkpoint copies write-ahead log content back
            // into the main file, and the returned cursor is closed at once because only the side
            // effect matters.
            supportSQLiteDatabaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so compaction runs only when no
            // transaction is still active on this connection.
            if (!supportSQLiteDatabaseWritableDatabase.inTransaction()) {
                supportSQLiteDatabaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked locking. The unsynchronized read serves the common case, and the second null
     * check inside the lock stops two threads that both saw null from building two ConfigDao_Impl
     * objects.
     */
    @Override // ru.yandex.games.libs.core.data.GamesDatabase
    public ConfigDao configDao() {
        if (this._configDao != null) {
            return this._configDao;
        }
        synchronized (this) {
            if (this._configDao == null) {
                this._configDao = new ConfigDao_Impl(this);
            }
            return this._configDao;
        }
    }

    /**
     * Registers the six tables with Room's invalidation tracker, so observers of queries over them
     * learn of changes. The two empty maps mean the schema has no shadow tables and no views.
     */
    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Feature", "FeatureParam", "PlayingRecord", "GameEntity", "ConfigValue", "HistoryEntity");
    }

    /**
     * Builds the SQLite open helper from Room's configuration using its factory, context and file
     * name. RoomOpenHelper compares the file with schema version 6 and the identity hash given at
     * the end, then calls the delegate below to create, migrate or validate the tables.
     */
    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(6) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Feature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)");
                // A unique index, so a second Feature with the same name violates the constraint.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Feature_name` ON `Feature` (`name`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FeatureParam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `featureId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `defaultValue` TEXT, `serverValue` TEXT, `debugValue` TEXT)");
                // PlayingRecord's key is a TEXT appId, while GameEntity and HistoryEntity store
                // appId as INTEGER.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PlayingRecord` (`appId` TEXT NOT NULL, `lastEntryTimeUnix` INTEGER NOT NULL, PRIMARY KEY(`appId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GameEntity` (`appId` INTEGER NOT NULL, `title` TEXT NOT NULL, `userCounts` INTEGER NOT NULL, `rating` REAL NOT NULL, `coverPrefixUrl` TEXT NOT NULL, `coverMainColor` TEXT NOT NULL, `iconPrefixUrl` TEXT NOT NULL, `iconMainColor` TEXT NOT NULL, PRIMARY KEY(`appId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ConfigValue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)");
                // A unique index, so each ConfigValue key can appear in at most one row.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ConfigValue_key` ON `ConfigValue` (`key`)");
                // The key is the `order` column, so there is one row per position. The backticks
                // are needed because ORDER is an SQL keyword.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`order` INTEGER NOT NULL, `appId` INTEGER NOT NULL, `title` TEXT NOT NULL, `prefixUrl` TEXT NOT NULL, `mainColor` TEXT NOT NULL, PRIMARY KEY(`order`))");
                // room_master_table stores the schema identity hash so a later open can tell
                // whether the file matches this schema.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8b4bd249d936344a3aad9a6a234d6c0')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Feature`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FeatureParam`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PlayingRecord`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GameEntity`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ConfigValue`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `HistoryEntity`");
                // mCallbacks stays null when no callbacks were added to the builder, so the loop
                // is skipped.
                if (GamesDatabase_Impl.this.mCallbacks != null) {
                    int size = GamesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GamesDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (GamesDatabase_Impl.this.mCallbacks != null) {
                    int size = GamesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GamesDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                GamesDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                GamesDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (GamesDatabase_Impl.this.mCallbacks != null) {
                    int size = GamesDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) GamesDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap map = new HashMap(2);
                // The Column arguments are name, SQL type, not-null flag and position in the
                // primary key (1 for the single key column, 0 otherwise), with no default value.
                map.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // There are no foreign keys. The single unique ascending index on name matches the
                // CREATE UNIQUE INDEX statement.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_Feature_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("Feature", map, hashSet, hashSet2);
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "Feature");
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "Feature(ru.yandex.games.libs.core.data.Feature).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                HashMap map2 = new HashMap(7);
                map2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map2.put("featureId", new TableInfo.Column("featureId", "INTEGER", true, 0, null, 1));
                map2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                map2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                // The three value columns are the only nullable ones in this table, which matches
                // their missing NOT NULL in the CREATE statement.
                map2.put("defaultValue", new TableInfo.Column("defaultValue", "TEXT", false, 0, null, 1));
                map2.put("serverValue", new TableInfo.Column("serverValue", "TEXT", false, 0, null, 1));
                map2.put("debugValue", new TableInfo.Column("debugValue", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("FeatureParam", map2, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "FeatureParam");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "FeatureParam(ru.yandex.games.libs.core.data.FeatureParam).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                HashMap map3 = new HashMap(2);
                // The primary key here is the TEXT appId, so a stored INTEGER key would fail this
                // check.
                map3.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, 1));
                map3.put("lastEntryTimeUnix", new TableInfo.Column("lastEntryTimeUnix", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("PlayingRecord", map3, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "PlayingRecord");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "PlayingRecord(ru.yandex.games.libs.core.data.history.PlayingRecord).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                HashMap map4 = new HashMap(8);
                map4.put("appId", new TableInfo.Column("appId", "INTEGER", true, 1, null, 1));
                map4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                map4.put("userCounts", new TableInfo.Column("userCounts", "INTEGER", true, 0, null, 1));
                map4.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, 1));
                map4.put("coverPrefixUrl", new TableInfo.Column("coverPrefixUrl", "TEXT", true, 0, null, 1));
                map4.put("coverMainColor", new TableInfo.Column("coverMainColor", "TEXT", true, 0, null, 1));
                map4.put("iconPrefixUrl", new TableInfo.Column("iconPrefixUrl", "TEXT", true, 0, null, 1));
                map4.put("iconMainColor", new TableInfo.Column("iconMainColor", "TEXT", true, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("GameEntity", map4, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "GameEntity");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "GameEntity(ru.yandex.games.libs.core.data.GameEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                HashMap map5 = new HashMap(3);
                map5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                map5.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                map5.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                // There are no foreign keys. The unique index on key must be present, or
                // validation reports a ConfigValue mismatch.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_ConfigValue_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
                TableInfo tableInfo5 = new TableInfo("ConfigValue", map5, hashSet3, hashSet4);
                TableInfo tableInfoRead5 = TableInfo.read(supportSQLiteDatabase, "ConfigValue");
                if (!tableInfo5.equals(tableInfoRead5)) {
                    return new RoomOpenHelper.ValidationResult(false, "ConfigValue(ru.yandex.games.libs.core.data.ConfigValue).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5);
                }
                HashMap map6 = new HashMap(5);
                // `order` is the single primary key column, at position 1.
                map6.put("order", new TableInfo.Column("order", "INTEGER", true, 1, null, 1));
                map6.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, null, 1));
                map6.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                map6.put("prefixUrl", new TableInfo.Column("prefixUrl", "TEXT", true, 0, null, 1));
                map6.put("mainColor", new TableInfo.Column("mainColor", "TEXT", true, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("HistoryEntity", map6, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead6 = TableInfo.read(supportSQLiteDatabase, "HistoryEntity");
                if (!tableInfo6.equals(tableInfoRead6)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryEntity(ru.yandex.games.libs.core.data.expandedhistory.HistoryEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + tableInfoRead6);
                }
                // Reached only when all six tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b8b4bd249d936344a3aad9a6a234d6c0", "1c398c0e20e92049650e460915cee1df")).build());
    }

    @Override // ru.yandex.games.libs.core.data.GamesDatabase
    public HistoryDao expandedHistoryDao() {
        if (this._historyDao != null) {
            return this._historyDao;
        }
        synchronized (this) {
            if (this._historyDao == null) {
                this._historyDao = new HistoryDao_Impl(this);
            }
            return this._historyDao;
        }
    }

    @Override // ru.yandex.games.libs.core.data.GamesDatabase
    public ExperimentsDao experimentsDao() {
        if (this._experimentsDao != null) {
            return this._experimentsDao;
        }
        synchronized (this) {
            if (this._experimentsDao == null) {
                this._experimentsDao = new ExperimentsDao_Impl(this);
            }
            return this._experimentsDao;
        }
    }

    @Override // ru.yandex.games.libs.core.data.GamesDatabase
    public GamesDao gamesDao() {
        if (this._gamesDao != null) {
            return this._gamesDao;
        }
        synchronized (this) {
            if (this._gamesDao == null) {
                this._gamesDao = new GamesDao_Impl(this);
            }
            return this._gamesDao;
        }
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(ExperimentsDao.class, ExperimentsDao_Impl.getRequiredConverters());
        map.put(PlayingHistoryDao.class, PlayingHistoryDao_Impl.getRequiredConverters());
        map.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        map.put(GamesDao.class, GamesDao_Impl.getRequiredConverters());
        map.put(ConfigDao.class, ConfigDao_Impl.getRequiredConverters());
        return map;
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // ru.yandex.games.libs.core.data.GamesDatabase
    public PlayingHistoryDao playingHistoryDao() {
        if (this._playingHistoryDao != null) {
            return this._playingHistoryDao;
        }
        synchronized (this) {
            if (this._playingHistoryDao == null) {
                this._playingHistoryDao = new PlayingHistoryDao_Impl(this);
            }
            return this._playingHistoryDao;
        }
    }
}
