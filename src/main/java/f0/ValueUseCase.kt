package f0

import domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The base of the use cases written in Java form: [perform] does the work and answers the value itself
 * (or throws); the use case runs it on [coroutineDispatcher] and hands the outcome on as a
 * [Result].
 */
abstract class ValueUseCase<P, R>(coroutineDispatcher: CoroutineDispatcher) : UseCase<P, R>(coroutineDispatcher) {

    /** The operation in its compiled form: the value, or the suspension marker. */
    abstract fun perform(params: P, continuation: Continuation<in R>): Any?

    override suspend fun run(params: P): Result<R> = runCatching {
        // runCatching turns anything perform throws, cancellation included, into a failed Result.
        // A plain value becomes a success.
        suspendCoroutineUninterceptedOrReturn { continuation -> perform(params, continuation) }
    }
}
