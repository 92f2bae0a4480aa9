package com.yandex.passport.internal.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Bundles lazy readable and writable database getters with the DatabaseOptions they belong to.
 */
public final class SqliteDatabaseProviders {
    /**
     * Invoked on each use, so the database is opened only when first needed.
     */
    public final y9.a_2<SQLiteDatabase> readableDatabaseProvider;
    public final DatabaseOptions sqliteHelper;
    public final y9.a_2<SQLiteDatabase> writableDatabaseProvider;

    public SqliteDatabaseProviders(y9.a_2<SQLiteDatabase> readableDatabaseProvider, y9.a_2<SQLiteDatabase> writableDatabaseProvider, DatabaseOptions sqliteHelper) {
        this.readableDatabaseProvider = readableDatabaseProvider;
        this.writableDatabaseProvider = writableDatabaseProvider;
        this.sqliteHelper = sqliteHelper;
    }
}
