package com.yandex.passport.internal.storage.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * Reads and writes the library's preferences kept in a DataStore.
 */
interface DataStoreManager {
    /**
     * While the preference is unset, this gives its default value.
     */
    suspend fun <T : Any> getPreference(preference: AccountNameMethod<T>): T

    suspend fun <T> deletePreference(key: Preferences.Key<T>)

    suspend fun <T> editPreference(key: Preferences.Key<T>, value: T)
}
