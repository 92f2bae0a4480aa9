package domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The base of the library's use cases: one operation on parameters [P] with a result [R], run on
 * the [coroutineDispatcher] the use case was made with. The outcome, failure included, comes back
 * as a [Result].
 *
 * The Kotlin use cases write the operation in [run]; the Java ones write it in [execute] and return
 * the boxed [Result] themselves. Callers may call either name, or call the use case itself: a
 * [run] hands over to [execute] when a subclass wrote only that, and [execute] moves a [run] onto
 * the dispatcher.
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    open suspend fun run(params: P): Result<R> = execute(params)

    open suspend fun execute(params: P): Result<R> = withContext(coroutineDispatcher) { run(params) }

    suspend operator fun invoke(params: P): Result<R> = execute(params)
}
