/*
 * Zero-argument function reference wrapping DatabaseHelper.getWritableDatabase for a single bound
 * helper.
 */
package com.yandex.passport.internal.database;

public final class WritableDatabaseProvider3 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public WritableDatabaseProvider3(Object obj) {
        super(0, obj, DatabaseHelper.class, "getWritableDatabase", "getWritableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        // The receiver is the object passed to the constructor; a call fails with
        // ClassCastException if it is not a DatabaseHelper.
        return ((DatabaseHelper) receiver).getWritableDatabase();
    }
}
