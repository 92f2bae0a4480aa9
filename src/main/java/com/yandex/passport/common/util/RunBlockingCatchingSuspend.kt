package com.yandex.passport.common.util

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The body [runBlockingCatching] runs: the [block], with its failure caught into the result.
 * Java callers hand it to [runBlockingSafeFlat]. ([completion] is the continuation slot of the
 * caller's call; the body starts without one.)
 */
class RunBlockingCatchingSuspend<T>(
    private val block: suspend (CoroutineScope) -> T,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<T> {

    /**
     * runCatching also catches CancellationException, so a cancelled block comes back as a failed
     * Result and is not rethrown.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<T> = runCatching { block(scope) }
}
