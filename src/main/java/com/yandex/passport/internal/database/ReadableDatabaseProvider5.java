/*
 * Function0 bound to one DatabaseHelper; calling it returns the helper's readable SQLiteDatabase.
 */
package com.yandex.passport.internal.database;

public final class ReadableDatabaseProvider5 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ReadableDatabaseProvider5(Object obj) {
        super(0, obj, DatabaseHelper.class, "getReadableDatabase", "getReadableDatabase()Landroid/database/sqlite/SQLiteDatabase;", 0);
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the helper afresh; a receiver of any other type makes the cast throw
        // ClassCastException.
        return ((DatabaseHelper) receiver).getReadableDatabase();
    }
}
