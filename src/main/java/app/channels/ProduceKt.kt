@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channels

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Suspends until the channel is closed and then runs [block], also when the wait ends with an exception.
 */
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // Only the producer coroutine itself may wait here, because its context Job must be this
    // scope.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }

    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
        // Cleanup also runs on cancellation, and the same exception is then rethrown.
        block()
        throw e
    }
    block()

}

/**
 * Starts a producer coroutine that sends into a new channel and returns that coroutine as the channel to read from.
 */
public fun <E> CoroutineScope.b(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    start: CoroutineStart,
    onCompletion: ((cause: Throwable?) -> Unit)?,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val channel = Channel<E>(capacity, onBufferOverflow)
    val newContext = newCoroutineContext(context)
    val coroutine = ProducerCoroutine<E>(newContext, channel)
    // The handler is attached before start, so it is in place before the block can run.
    onCompletion?.let {
        coroutine.invokeOnCompletion(it)
    }
    coroutine.start(start, coroutine, block)
    return coroutine
}
