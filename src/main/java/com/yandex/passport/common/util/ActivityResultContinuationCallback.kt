/*
 * Resumes a suspended coroutine with the activity result that is delivered to this callback.
 */
package com.yandex.passport.common.util

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ActivityResultContinuationCallback(
    private val continuation: CancellableContinuation<ActivityResult>
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // An inactive continuation has already been cancelled or resumed, so it is skipped;
        // resuming it again would throw.
        if (continuation.isActive) continuation.resume(result)
    }
}
