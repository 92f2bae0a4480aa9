package com.yandex.passport.common.domain

import domain.UseCase
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [useCase] again while it fails: at most [retryLimit] attempts, all within [timeoutMillis].
 * The first [priority] attempts are made whatever the error; after them [shouldRetry] decides
 * whether the error is worth another one. The outcome is the first success or the last failure.
 */
abstract class RetryingUseCase<P, R>(
    coroutineDispatcher: CoroutineDispatcher,
    private val useCase: UseCase<P, R>,
) : UseCase<P, R>(coroutineDispatcher) {

    abstract val timeoutMillis: Long

    abstract val retryLimit: Int

    /** The attempts made before [shouldRetry] is asked. */
    open val priority: Int
        get() = 1

    open fun shouldRetry(error: Throwable): Boolean = true

    override suspend fun run(params: P): Result<R> {
        // Kept outside the timeout block, so a timeout after a finished attempt returns that
        // attempt's failure, not a TimeoutException.
        var last: Result<R>? = null
        val outcome = withTimeoutOrNull(timeoutMillis) {
            var attempts = 0
            while (true) {
                val result = useCase(params)
                last = result
                attempts++
                val error = result.exceptionOrNull() ?: return@withTimeoutOrNull result
                // With retryLimit 3 and priority 1, the first failure already asks shouldRetry,
                // and false stops at once. A retryLimit of 0 or less still makes one attempt.
                if (attempts >= retryLimit || (attempts >= priority && !shouldRetry(error))) {
                    return@withTimeoutOrNull result
                }
            }
            @Suppress("UNREACHABLE_CODE")
            last
        }
        // A null outcome means time ran out. The TimeoutException appears only if no attempt
        // finished.
        return outcome ?: last ?: Result.failure(TimeoutException("no answer in $timeoutMillis ms"))
    }
}
