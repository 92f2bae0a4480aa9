package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.InvalidResultException
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.usecase.GetChallengeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [ChallengeLogoutPerformer]: signs the account with [uid] out, once the backend
 * asks no challenge for it; while a challenge is asked (or the check fails) the account stays
 * signed in and the call fails. ([completion] is the continuation slot of the performer's call.)
 */
internal class LogoutBlock(
    private val performer: ChallengeLogoutPerformer,
    private val uid: Uid,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Unit> {

    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        // A failed challenge check ends the call at once with that same failure, and logout is not
        // attempted.
        val challenge = performer.challengeUseCase(GetChallengeUseCase.Params(uid)).getOrElse { return Result.failure(it) }
        // Any challenge result other than NotRequired blocks logout, whatever that result is.
        if (challenge != GetChallengeUseCase.Result.NotRequired) {
            return Result.failure(InvalidResultException("A challenge is required to log out"))
        }
        // Reached only when no challenge is needed; the logout result is returned as is.
        return performer.logoutUseCase.execute(uid)
    }
}
