/*
 * Bundles a readable-database supplier, a writable-database supplier and a DatabaseOptions value
 * so that they travel together. The constructor stores each argument as given, without checks.
 */
package com.yandex.passport.internal.database;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabaseProviders {
    /**
     * Held as a Function0, so no database is opened when this object is built; one opens only when
     * the function is invoked.
     */
    public final kotlin.jvm.functions.Function0<SQLiteDatabase> readableDatabaseProvider;
    /**
     * Typed as DatabaseOptions even though it is named sqliteHelper.
     */
    public final DatabaseOptions sqliteHelper;
    public final kotlin.jvm.functions.Function0<SQLiteDatabase> writableDatabaseProvider;

    public SqliteDatabaseProviders(kotlin.jvm.functions.Function0<SQLiteDatabase> readableDatabaseProvider, kotlin.jvm.functions.Function0<SQLiteDatabase> writableDatabaseProvider, DatabaseOptions sqliteHelper) {
        this.readableDatabaseProvider = readableDatabaseProvider;
        this.writableDatabaseProvider = writableDatabaseProvider;
        this.sqliteHelper = sqliteHelper;
    }
}
