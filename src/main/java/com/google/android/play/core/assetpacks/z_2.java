package com.google.android.play.core.assetpacks;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function0;

/**
 * Access to the children table of the accounts database; the database is opened on demand.
 */
public final class z_2 {
    /**
     * The database is fetched through c at each use; this class holds no open handle itself.
     */
    public final Function0<SQLiteDatabase> c;

    public z_2(Function0<SQLiteDatabase> database) {
        this.c = database;
    }
}
