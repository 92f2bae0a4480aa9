package com.yandex.passport.common.domain

import android.os.SystemClock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeoutException

/**
 * Answers from a cache: a success of [useCase] for the same parameters is kept for
 * [cacheTimeout] ms. Otherwise the use case runs, each attempt limited to [timeoutSeconds], and a
 * failed attempt is repeated up to [retryCount] times. Failures are not cached.
 */
abstract class CachingUseCase<P, R>(
    coroutineDispatcher: CoroutineDispatcher,
    private val useCase: domain.UseCase<P, R>,
) : domain.UseCase<P, R>(coroutineDispatcher) {

    abstract val cacheTimeout: Long

    abstract val timeoutSeconds: Int

    abstract val retryCount: Int

    private val mutex = Mutex()

    private val cache = HashMap<P, Pair<Long, R>>()

    /**
     * The mutex runs one call at a time, even for different params. A second caller for the same
     * params waits, then reads the cache.
     */
    override suspend fun run(params: P): Result<R> = mutex.withLock {
        val now = SystemClock.elapsedRealtime()
        // A stale entry stays in the map until the next success replaces it.
        cache[params]?.let { (storedAt, value) ->
            if (now - storedAt < cacheTimeout) return@withLock Result.success(value)
        }
        var result: Result<R> = Result.failure(TimeoutException("no answer in $timeoutSeconds s"))
        // 0..retryCount makes retryCount + 1 attempts; retryCount 2 gives three tries.
        for (attempt in 0..retryCount) {
            result = withTimeoutOrNull(timeoutSeconds * 1000L) {
                useCase.run(params)
            } ?: Result.failure(TimeoutException("no answer in $timeoutSeconds s"))
            if (result.isSuccess) break
        }
        // Stamped after the run, so the cache age counts from when the answer arrived.
        result.onSuccess { cache[params] = SystemClock.elapsedRealtime() to it }
        result
    }
}
