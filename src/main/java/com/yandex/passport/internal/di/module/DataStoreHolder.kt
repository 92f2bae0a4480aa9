package com.yandex.passport.internal.di.module

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The library's preferences DataStore: one file per process, reached through a context (the
 * provider of the DataStore binding reads it with the first delegated property).
 */
object DataStoreHolder {

    /**
     * DataStore allows only one active instance per file in a process. A second
     * preferencesDataStore delegate named "passport_preferences" would make access through either
     * one throw.
     */
    @JvmField
    val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> =
        preferencesDataStore(name = "passport_preferences")

    /**
     * This holds the property object, so Java code can call dataStoreDelegate.getValue(context,
     * property).
     */
    @JvmField
    val delegatedProperties: Array<KProperty<Any>> = arrayOf(Context::passportPreferences)
}

private val Context.passportPreferences: DataStore<Preferences> by DataStoreHolder.dataStoreDelegate
