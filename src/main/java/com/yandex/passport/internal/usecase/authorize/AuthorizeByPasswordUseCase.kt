/*
 * Signs in with a track id and password, then saves the account the server returns, and yields the
 * saved MasterAccount. It runs on the io dispatcher through UseCase and does not go through
 * BaseAuthorizeUseCase. It chains AuthorizeByPasswordRequest into SaveAccountUseCase itself.
 */
package com.yandex.passport.internal.usecase.authorize

import com.yandex.passport.api.exception.ApiException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.usecase.SaveAccountUseCase
import domain.UseCase

internal class AuthorizeByPasswordUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val processAuthorizationResultUseCase: SaveAccountUseCase,
    private val authorizeByPasswordRequest: AuthorizeByPasswordRequest,
    private val properties: PassportProperties
) : UseCase<AuthorizeByPasswordUseCase.Params, MasterAccount>(coroutineDispatchers.io) {

    override suspend fun run(params: Params): Result<MasterAccount> {
        // If no credentials exist for the environment, ApiException is thrown out of run instead
        // of being returned as a failed Result.
        val credentials = properties.getCredentials(params.environment)
            ?: throw ApiException(params.environment)
        // Of the credentials, only the client id is sent. The password source is read from the
        // analytics value.
        val requestParams = AuthorizeByPasswordRequest.Params(
            params.environment,
            params.trackId,
            params.password,
            params.avatarUrl,
            params.captchaAnswer,
            credentials.clientId,
            params.analyticFromValue.passwordSource
        )
        // The save step runs only if the request succeeds. getOrThrow turns a failed save into an
        // exception that mapCatching catches, so a failed request and a failed save both come back
        // as a failed Result.
        return authorizeByPasswordRequest.execute(requestParams).mapCatching {
            processAuthorizationResultUseCase.execute(
                SaveAccountUseCase.Params(params.environment, it, params.analyticFromValue)
            ).getOrThrow()
        }
    }

    /**
     * Input for one password attempt; avatarUrl and captchaAnswer may be null and are forwarded as
     * given.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val password: String,
        val avatarUrl: String?,
        val captchaAnswer: String?,
        val analyticFromValue: AnalyticsFromValue
    )
}
