package flows

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Pairs each value of this flow with the latest value of [other] seen so far; values that come
 * before [other] has given anything are dropped.
 */
fun <A, B : Any, R> Flow<A>.withLatestFrom(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> = flow {
    coroutineScope {
        // Written by the watcher and read by the collector, which may run on different threads.
        val latest = AtomicReference<B?>(null)
        // Started undispatched so collection of other begins before this flow is read. Cancelled
        // in finally because coroutineScope would otherwise wait forever on an endless other.
        val watcher = launch(start = CoroutineStart.UNDISPATCHED) { other.collect { latest.set(it) } }
        try {
            this@withLatestFrom.collect { value -> latest.get()?.let { emit(transform(value, it)) } }
        } finally {
            watcher.cancel()
        }
    }
}
