/*
 * Runs suspend blocks on the calling thread with runBlocking and wraps the outcome in Result. An
 * InterruptedException becomes a failure, and the thread's interrupt flag is set again so that
 * callers still see the interruption.
 */
package com.yandex.passport.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Any exception from block becomes a failure through runCatching, including cancellation.
 */
fun <T> runBlockingCatching(
    block: suspend CoroutineScope.() -> T
): Result<T> = runBlockingSafeFlat { runCatching { block() } }

fun <T> runBlockingCatchingFlat(
    block: suspend CoroutineScope.() -> Result<T>
): Result<T> = try {
    runBlockingSafeFlat {
        try {
            block()
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
} catch (e: Throwable) {
    Result.failure(e)
}

/**
 * Only interruption is caught here; other exceptions from block propagate to the caller.
 */
fun <T> runBlockingSafe(
    block: suspend CoroutineScope.() -> T
): Result<T> {
    return try {
        Result.success(runBlocking(block = block))
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        Result.failure(e)
    }
}

fun <T> runBlockingSafeFlat(
    block: suspend CoroutineScope.() -> Result<T>
): Result<T> {
    return try {
        runBlocking<Result<T>>(block = block)
    } catch (e: InterruptedException) {
        Thread.currentThread().interrupt()
        return Result.failure(e)
    }
}
