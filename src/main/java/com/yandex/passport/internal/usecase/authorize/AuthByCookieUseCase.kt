/*
 * Gets a master token from a session cookie as the token step of BaseAuthorizeUseCase. The base
 * class is also handed the dispatchers and FetchAndSaveMasterAccountUseCase. Params carries the
 * cookie, the analytics source and an optional track id, and it takes its environment from the
 * cookie.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCookieRequest
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthByCookieUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByCookieRequest: GetMasterTokenByCookieRequest
) : BaseAuthorizeUseCase<AuthByCookieUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    /**
     * Copies environment, cookie and track id into the request's own Params and returns the
     * request's Result as it is, failures included.
     */
    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        val requestParams =
            GetMasterTokenByCookieRequest.Params(params.environment, params.cookie, params.trackId)
        return getMasterTokenByCookieRequest.execute(requestParams)
    }

    data class Params(
        val cookie: Cookie,
        override val analyticsFromValue: AnalyticsFromValue,
        val trackId: String?,
        val socialCode: Int? = null
    ) : BaseAuthorizeUseCase.UseCaseParams {
        /**
         * Derived from the cookie, so a Params can never name a different environment than its
         * cookie, and copy() with a new cookie recomputes it.
         */
        override val environment: Environment = cookie.environment
    }

    /**
     * The factory always leaves socialCode at its null default.
     */
    companion object {
        /** [Params] under the name and argument names the sign-in screens and sloth use. */
        @Suppress("FunctionName")
        fun AuthByCookieParams(cookie: Cookie, analyticsSource: AnalyticsFromValue, trackId: String?): Params =
            Params(cookie, analyticsSource, trackId)
    }
}
