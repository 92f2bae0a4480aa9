/*
 * Exchanges an authorization code, with an optional code verifier, for a master token as the token
 * step of BaseAuthorizeUseCase. Client credentials are looked up for the code's environment first.
 * Both that lookup and the token request use code.environment, so a code is always sent with
 * credentials for its own environment.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.network.backend.requests.token.GetMasterTokenByCodeRequest
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase

internal class AuthorizeByCodeUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByCodeRequest: GetMasterTokenByCodeRequest,
    private val masterCredentialsProvider: CredentialsProvider
) : BaseAuthorizeUseCase<AuthorizeByCodeUseCase.Params>(coroutineDispatchers, fetchMasterAccountUseCase) {

    /**
     * Looks up the client credentials for the code's environment before exchanging the code,
     * because the token request needs the client id and secret alongside the code.
     */
    override suspend fun getMasterToken(params: Params): Result<MasterToken> {
        // There is no try here, so anything getCredentials throws leaves this suspend function
        // rather than becoming a failed Result.
        val credentials = masterCredentialsProvider.getCredentials(params.code.environment)
        // The argument order matches the request's constructor: environment, client id, client
        // secret, code value, verifier. codeVerifier is forwarded as given, null included.
        val requestParams = GetMasterTokenByCodeRequest.Params(
            params.code.environment,
            credentials.clientId,
            credentials.clientSecret,
            params.code.value,
            params.codeVerifier
        )
        // The request's Result is returned unchanged.
        return getMasterTokenByCodeRequest.execute(requestParams)
    }

    data class Params(
        val code: Code,
        val codeVerifier: String?,
        override val analyticsFromValue: AnalyticsFromValue,
        val socialCode: Int? = null
    ) : BaseAuthorizeUseCase.UseCaseParams {
        /**
         * Recomputed from the code on construction, so copy(code = other) also moves environment
         * to other.environment.
         */
        override val environment: Environment = code.environment
    }
}
