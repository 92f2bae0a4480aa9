/*
 * Turns an activity result into the value of a suspended coroutine, resuming the waiting
 * continuation once.
 */
package com.yandex.passport.common.permission

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RequestActivityForResultCallback<O>(
    private val continuation: CancellableContinuation<O>
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // A cancelled continuation is skipped, so a late result is dropped.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
