/*
 * Implements the sloth AccountFetcher by building a Cookie from the sloth auth parameters and
 * passing it to the cookie authorization use case, tagged with the SLOTH analytics source.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.account.AccountProvider2
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import com.yandex.passport.sloth.data.SlothAuthParams
import com.yandex.passport.sloth.dependencies.AccountFetcher
import mappers.toEnvironment

internal class SlothAuthDelegateImpl(private val authByCookieUseCase: AuthByCookieUseCase) :
    AccountFetcher {

    override suspend fun authorizeByCookie(
        params: SlothAuthParams,
        trackId: String?
    ): Result<AccountProvider2> {
        // The sloth environment is converted with toEnvironment before it goes into the Cookie.
        val environment = params.environment.toEnvironment()
        val cookie = Cookie(environment, cookies = params.cookies, returnUrl = params.returnUrl)
        // A null trackId is passed through unchanged, and the use case's Result is returned as is,
        // with no mapping here.
        return authByCookieUseCase.run(
            AuthByCookieUseCase.AuthByCookieParams(
                cookie,
                AnalyticsFromValue.SLOTH,
                trackId
            )
        )
    }
}
