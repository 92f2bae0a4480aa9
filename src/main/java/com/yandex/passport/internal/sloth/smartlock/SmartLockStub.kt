package com.yandex.passport.internal.sloth.smartlock

import androidx.fragment.app.FragmentActivity

/**
 * The smart lock of a device without Google Play services: nothing connects, no saved credentials
 * are found and nothing is saved.
 */
class SmartLockStub : SmartLockContract {

    override fun connect(activity: FragmentActivity) = Unit

    override suspend fun request(): Result<SmartLockContract.SmartLockCredentials> =
        Result.failure(IllegalStateException("Smart lock is not available"))

    override suspend fun save(credentials: SmartLockContract.SmartLockCredentials): Boolean = false
}
