/*
 * Registers a phonish account for a track and turns the backend result into an AuthResponse. The
 * master token is normalised: a value that is not a String, is empty, or equals a single dash
 * becomes a MasterToken holding null. A client token, when present, is paired with the caller's
 * clientId.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest
import com.yandex.passport.internal.network.response.AuthResponse
import domain.UseCase

internal class RegisterPhonishUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val registerPhonishRequest: RegisterPhonishRequest,
) : UseCase<RegisterPhonishUseCase.Params, AuthResponse>(coroutineDispatchers.default) {

    data class Params(
        val environment: Environment,
        val trackId: String?,
        val clientId: String,
    )

    override suspend fun run(params: Params): Result<AuthResponse> {
        /**
         * requireNotNull raises IllegalArgumentException for a null trackId before any request is
         * made, so Params accepts null but run does not.
         */
        val result = registerPhonishRequest.execute(
            RegisterPhonishRequest.Params(environment = params.environment, trackId = requireNotNull(params.trackId))
        )

        return result.map { registerResult: RegisterPhonishRequest.RegisterPhonishResult ->
            AuthResponse(
                masterToken = MasterToken(
                    if (registerResult.masterToken !is String || registerResult.masterToken.isEmpty() || registerResult.masterToken == "-")
                        null
                    else
                        registerResult.masterToken
                ),
                userInfo = registerResult.userInfo,
                clientToken = registerResult.clientToken?.let { ClientToken(it, params.clientId) },
            )
        }
    }
}
