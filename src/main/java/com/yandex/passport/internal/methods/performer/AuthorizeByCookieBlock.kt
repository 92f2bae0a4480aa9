package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.account.PassportAccountImpl
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [AuthByCookiePerformer]: signs in with a session cookie and answers the signed-in
 * account. ([completion] is the continuation slot of the performer's call; a block starts
 * without one.)
 */
internal class AuthorizeByCookieBlock(
    private val performer: AuthByCookiePerformer,
    private val method: PassportMethod.AuthorizeByCookieMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<PassportAccountImpl> {

    /**
     * A failure from the cookie use case is returned as is, and only a signed-in account is
     * converted. An argument that is not a Cookie, or is null, fails the cast before the use case
     * runs.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccountImpl> =
        performer.authByCookieUseCase(
            AuthByCookieUseCase.Params(method.cookieArg.value as Cookie, AnalyticsFromValue.AUTHORIZE_BY_COOKIE, null)
        ).map { it.toPassportAccount() }
}
