package com.yandex.passport.internal.database

import android.database.sqlite.SQLiteDatabase
import com.yandex.passport.internal.dao.ClientTokenDao

/**
 * The client tokens table of the library's database, as the graph hands it out (the
 * [ClientTokenDao] of [tokens]); each database call opens (or reuses) the database, so nothing is
 * opened before the first use.
 */
class DatabaseOptions(
    @JvmField val readableDatabase: () -> SQLiteDatabase,
    @JvmField val writableDatabase: () -> SQLiteDatabase,
    tokens: ClientTokenDao,
) : ClientTokenDao by tokens
