/*
 * Resumes the waiting coroutine with the activity result; the isActive check stops a resume after
 * the continuation was cancelled or already completed.
 */
package com.yandex.passport.internal.impl

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoginResultCallback<O : Any?>(
    val continuation: CancellableContinuation<O?>,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (continuation.isActive) continuation.resume(result)
    }
}
