/*
 * Wraps a Preferences DataStore so that reads take one snapshot of its data flow, while writes and
 * deletes go through edit.
 */
package com.yandex.passport.internal.storage.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class DataStoreManagerImpl(private val dataStore: DataStore<Preferences>): DataStoreManager {
    private val data: Flow<Preferences> = dataStore.data

    override suspend fun <T: Any> getPreference(preference: AccountNameMethod<T>): T {
        // first() suspends until the store emits a snapshot and reads only that one, and a missing
        // key falls back to preference.defaultValue.
        val value = data.first()[preference.key]

        return value ?: preference.defaultValue
    }

    override suspend fun <T> deletePreference(key: Preferences.Key<T>) {
        dataStore.edit { it.remove(key) }
    }

    override suspend fun <T> editPreference(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
