/*
 * Marks, checks and clears a tombstone per master token string, all suspending.
 */
package com.yandex.passport.internal.network.backend

interface MasterTokenTombstoneManager {
    suspend fun clearTombstone(masterToken: String)

    suspend fun checkAccount(masterToken: String): Boolean

    suspend fun markTombstone(masterToken: String)
}
