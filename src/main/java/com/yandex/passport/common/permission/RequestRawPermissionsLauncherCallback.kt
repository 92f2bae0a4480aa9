/*
 * Passes the map from permission name to granted flag, returned by a multiple-permission request,
 * to the waiting coroutine by resuming its continuation with it.
 */
package com.yandex.passport.common.permission

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RequestRawPermissionsLauncherCallback(
    private val continuation: CancellableContinuation<Map<String, Boolean>>
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        continuation.resume(result)
    }
}
