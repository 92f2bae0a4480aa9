package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [AuthorizeByCodePerformer]: signs in with an authorization code and answers the
 * signed-in account. ([completion] is the continuation slot of the performer's call; a block
 * starts without one.)
 */
internal class AuthorizeByCodeBlock(
    private val performer: AuthorizeByCodePerformer,
    private val method: PassportMethod.AuthorizeByCodeMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<PassportAccountImpl> {

    /**
     * A failed use-case result passes through untouched, and only a success is mapped to the
     * public account. The second param is always null here. An argument that is not a Code fails
     * the cast.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccountImpl> =
        performer.authorizeByCodeUseCase(
            AuthorizeByCodeUseCase.Params(method.codeArg.value as Code, null, AnalyticsFromValue.AUTHORIZE_BY_TOKEN)
        ).map { it.toPassportAccount() }
}
