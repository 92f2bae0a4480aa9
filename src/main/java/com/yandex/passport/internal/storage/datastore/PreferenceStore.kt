package com.yandex.passport.internal.storage.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The library's preference [DataStore], as the parts that keep small state read and write it. */
class PreferenceStore(dataStore: DataStore<Preferences>) : DataStoreManager by DataStoreManagerImpl(dataStore)
