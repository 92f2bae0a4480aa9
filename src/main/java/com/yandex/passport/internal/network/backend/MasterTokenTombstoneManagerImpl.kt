/*
 * Each method reads the whole tombstone set and works on the digest of the given token. Mark and
 * clear then write the new set back under the same key, and checkAccount is true only for a token
 * marked and not cleared since.
 */
package com.yandex.passport.internal.network.backend

import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.yandex.passport.common.common.ApplicationDetailsProvider
import com.yandex.passport.internal.storage.datastore.AccountNameMethod
import com.yandex.passport.internal.storage.datastore.DataStoreManager
import java.security.MessageDigest

/**
 * Remembers the master tokens the backend has refused (their tombstones) in the library's
 * preferences, by a digest of the token rather than the token itself.
 */
class MasterTokenTombstoneManagerImpl(
    private val preferenceStore: DataStoreManager,
    private val applicationDetailsProvider: ApplicationDetailsProvider,
) : MasterTokenTombstoneManager {

    /**
     * The set defaults to empty, so checkAccount is false for any token before the first mark.
     */
    private val tombstones = AccountNameMethod(stringSetPreferencesKey("master_token_tombstones"), emptySet<String>())

    override suspend fun clearTombstone(masterToken: String) {
        val stored = preferenceStore.getPreference(tombstones)
        val digest = digest(masterToken)
        // Clearing a token that was never marked writes nothing.
        if (digest in stored) {
            preferenceStore.editPreference(tombstones.key, stored - digest)
        }
    }

    override suspend fun checkAccount(masterToken: String): Boolean =
        digest(masterToken) in preferenceStore.getPreference(tombstones)

    override suspend fun markTombstone(masterToken: String) {
        val stored = preferenceStore.getPreference(tombstones)
        // A set union, so marking the same token twice still leaves one entry.
        preferenceStore.editPreference(tombstones.key, stored + digest(masterToken))
    }

    /**
     * The token's UTF-8 bytes hash to 32 bytes, each printed as two lowercase hex digits: a
     * 64-character string, the same for the same token.
     */
    private fun digest(masterToken: String): String =
        MessageDigest.getInstance("SHA-256").digest(masterToken.toByteArray()).joinToString("") { "%02x".format(it) }
}
