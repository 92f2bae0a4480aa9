package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.methods.PassportMethod
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work of [GetCodeByCookiePerformer]: a code for the account a session cookie belongs to.
 * ([completion] is the continuation slot of the performer's call.)
 */
internal class GetCodeByCookieContinuation(
    private val performer: GetCodeByCookiePerformer,
    private val method: PassportMethod.GetCodeByCookieMethod,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Result<Code> {

    override suspend fun invoke(scope: CoroutineScope): Result<Code> {
        // A null argument, or one that is not a Cookie, fails here, before any request is made.
        val cookie = method.cookieArg.value as Cookie
        // The environment is taken from the cookie itself, so the method needs no separate
        // environment argument.
        return performer.getCodeByCookieRequest.run(GetCodeByCookieRequest.Params(cookie.environment, cookie))
    }
}
