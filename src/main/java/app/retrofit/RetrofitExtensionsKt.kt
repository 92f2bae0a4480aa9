/*
 * Delivers a given exception to the calling coroutine only after a hop through the default
 * dispatcher, so the caller never gets it synchronously.
 */
package app.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Always suspends once and rethrows the exception from the dispatcher.
suspend fun suspendAndThrow(exc: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() makes the resumption run on the caller's own dispatcher.
            continuation.intercepted().resumeWithException(exc)
        })
        COROUTINE_SUSPENDED
    }
}
