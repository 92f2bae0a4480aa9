/*
 * Implements the sloth UrlProvider by turning each request into the parameters of one use case and
 * returning that use case's Result<CommonUrl> directly. Accounts become uids through toUid, and
 * environments go through toEnvironment, before the call. Each method touches only its own use
 * case, so calls need no particular order.
 */
package com.yandex.passport.internal.sloth

import com.yandex.passport.common.account.Account2
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.usecase.AuthQrUseCase
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.ScopeUrlUseCase
import com.yandex.passport.internal.usecase.ShowAuthCodeUseCase
import com.yandex.passport.internal.usecase.UserMenuUrlUseCase
import com.yandex.passport.sloth.data.SlothUrlData
import com.yandex.passport.sloth.dependencies.UrlProvider
import mappers.toEnvironment
import mappers.toUid
import java.util.Locale

internal class SlothUrlProviderImpl(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val authQrRetryingUseCase: AuthQrUseCase.AuthQrDomainUseCase,
    private val showAuthCodeRetryingUseCase: ShowAuthCodeUseCase.ShowAuthCodeDomainUseCase,
    private val scopeUrlUseCase: ScopeUrlUseCase,
    private val userMenuUrlUseCase: UserMenuUrlUseCase.UserMenuUrlAsyncUseCase
) : UrlProvider {
    /**
     * A possibly null account is converted with toUid and passed on without a null check, as in
     * getAuthCodeUrl.
     */
    override suspend fun getAuthQrUrl(
        url: String,
        account: Account2?
    ): Result<CommonUrl> =
        authQrRetryingUseCase.run(AuthQrUseCase.AuthQrParams(url, account.toUid()))

    override suspend fun getAuthCodeUrl(
        url: String,
        account: Account2?
    ): Result<CommonUrl> =
        showAuthCodeRetryingUseCase.run(ShowAuthCodeUseCase.Params(url, account.toUid()))

    /**
     * Both environment and url may be null; environment is converted with toEnvironment either
     * way.
     */
    override suspend fun getUserMenuUrl(environment: AccountEnvironment?, url: String?): Result<CommonUrl> =
        userMenuUrlUseCase.run(UserMenuUrlUseCase.UserMenuUrlParams(environment.toEnvironment(), url))

    /**
     * When toUid yields null, checkNotNull throws IllegalStateException ("no account") before the
     * use case runs, so this failure is thrown rather than returned in the Result; the url string
     * is wrapped in CommonUrl.
     */
    override suspend fun getAuthorizationUrl(account: Account2?, locale: Locale?, url: String): Result<CommonUrl> =
        getAuthorizationUrlUseCase.run(GetAuthorizationUrlUseCase.Params(checkNotNull(account.toUid()) { "no account" }, locale, CommonUrl(url)))

    /**
     * Copies five request fields into ScopeUrlUseCase params in order; only selectedUid is
     * converted, with toUid.
     */
    override suspend fun getAuthSdkUrl(request: SlothUrlData.SlothUrlRequest): Result<CommonUrl> =
        scopeUrlUseCase.run(ScopeUrlUseCase.Params(
            request.selectedUid.toUid(),
            request.clientId,
            request.responseType,
            request.forceConfirm,
            request.callerAppId
        ))
}
