/*
 * Wraps getWritableDatabase on a bound DatabaseHelper as a zero-argument Kotlin function.
 */
package com.yandex.passport.internal.database;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WritableDatabaseFunction extends FunctionReferenceImpl implements Function0 {
    public WritableDatabaseFunction(Object databaseHelper) {
        super(0, databaseHelper, DatabaseHelper.class, "getWritableDatabase", "getWritableDatabase()Landroid/database/sqlite/SQLiteDatabase;",
                0);
    }

    @Override
    public final Object invoke() {
        // Each call asks the helper again rather than caching the returned database.
        return ((DatabaseHelper) receiver).getWritableDatabase();
    }
}
