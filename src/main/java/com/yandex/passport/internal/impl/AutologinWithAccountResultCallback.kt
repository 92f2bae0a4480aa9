/*
 * Hands the activity result to the waiting coroutine, skipping the resume once the continuation is
 * no longer active, for example after cancellation or an earlier resume.
 */
package com.yandex.passport.internal.impl

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AutologinWithAccountResultCallback<O : Any?>(
    val continuation: CancellableContinuation<O?>,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (continuation.isActive) continuation.resume(result)
    }
}
