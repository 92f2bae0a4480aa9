package com.yandex.passport.internal.push

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine [PushRegistrationRunner] launches instead of enqueueing the work on
 * [PassportPushRegistrationService]: the action's step runs through the use case.
 */
class PushRegistrationJob(
    private val runner: PushRegistrationRunner,
    private val action: PushRegistrationAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read; the use case runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        runner.useCase.run(action.outcome)
    }
}
