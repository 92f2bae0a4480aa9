package com.yandex.passport.internal.storage.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * One preference of the DataStore: where it is kept and what it reads as while unset.
 */
data class AccountNameMethod<T : Any>(
    val key: Preferences.Key<T>,
    val defaultValue: T,
)
