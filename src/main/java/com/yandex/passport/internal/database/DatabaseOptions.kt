package com.yandex.passport.internal.database

import android.database.sqlite.SQLiteDatabase

/**
 * Where the tables of the library's database are read and written: each call opens (or reuses)
 * the database, so nothing is opened before the first use.
 */
class DatabaseOptions(
    @JvmField val readableDatabase: () -> SQLiteDatabase,
    @JvmField val writableDatabase: () -> SQLiteDatabase,
)
