/*
 * Resumes the suspended caller with the activity result, but only while the continuation is still
 * active, so a cancelled wait is never resumed.
 */
package com.yandex.passport.internal.impl

import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AutologinResultCallback<O : Any?>(
    val continuation: CancellableContinuation<O?>,
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        if (continuation.isActive) continuation.resume(result)
    }
}
