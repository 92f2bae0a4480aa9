package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.entities.TrackId
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.authorize.AuthorizeByTrackIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [AuthorizeByTrackIdPerformer]: signs in with an authorization track and answers
 * the signed-in account. ([completion] is the continuation slot of the performer's call.)
 */
internal class AuthorizeByTrackIdBlock(
    private val performer: AuthorizeByTrackIdPerformer,
    private val method: PassportMethod.AuthorizeByTrackIdMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<PassportAccountImpl> {

    /**
     * Only the success value is converted to the public account, and a failed track authorization
     * is returned unchanged. The argument is cast to TrackId without a check.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccountImpl> =
        performer.authorizeByTrackIdUseCase(AuthorizeByTrackIdUseCase.Params(method.trackIdArg.value as TrackId))
            .map { it.toPassportAccount() }
}
