package com.yandex.passport.internal.core.accounts

import kotlinx.coroutines.CoroutineScope

/**
 * Run (blocking) once the system account [accountName] is gone: the account chosen as current by
 * name, the form older versions stored, no longer names it.
 */
class RemoveAccountSyncTask(
    private val service: AndroidAccountManagerHelper,
    private val accountName: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Does not suspend and does not use the scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = service.preferenceStorage
        // Cleared only while it still names the removed account. A selection of another account is
        // left as it is.
        if (preferences.selectedAccountNameValue == accountName) {
            preferences.selectedAccountNameValue = null
        }
    }
}
