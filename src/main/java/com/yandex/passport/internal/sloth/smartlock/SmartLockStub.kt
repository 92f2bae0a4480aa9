package com.yandex.passport.internal.sloth.smartlock

import androidx.fragment.app.FragmentActivity

/**
 * The store used where Smart Lock is switched off: nothing is saved and nothing is found.
 */
class SmartLockStub : SmartLockContract {
    override fun connect(activity: FragmentActivity) = Unit

    /**
     * Always a failure, so callers answer as if nothing were saved. save likewise always returns
     * false.
     */
    override suspend fun request(): Result<SmartLockContract.SmartLockCredentials> =
        Result.failure(SmartLockContract.SmartLockCredentialsRetrievedException("Smart Lock is disabled"))

    override suspend fun save(credentials: SmartLockContract.SmartLockCredentials): Boolean = false
}
