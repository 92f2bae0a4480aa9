package com.yandex.passport.internal

import android.os.Handler
import android.os.Looper
import com.yandex.passport.internal.ui.base.ActionRunnable

/**
 * Rethrows an error on the main thread, so that a failure found on a worker thread crashes the
 * application the way it would on the main thread instead of being lost.
 */
object ErrorHandler {

    /**
     * The call returns at once; the exception is thrown later, when the main looper runs the
     * posted task, and not on the calling thread.
     */
    fun throwOnMainThread(exception: RuntimeException) {
        Handler(Looper.getMainLooper()).post(ActionRunnable(exception, 1))
    }
}
