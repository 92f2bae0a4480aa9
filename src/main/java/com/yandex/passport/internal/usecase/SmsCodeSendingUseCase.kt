/*
 * Asks the backend to send a phone confirmation code. run copies the caller's Params into
 * SmsCodeSendingRequest.Params, adds the application title from the injected Labels, and returns
 * the request's Result unchanged. The work runs on the default dispatcher handed to UseCase.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.common.Labels
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ConfirmMethod
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequest
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import domain.UseCase
import logging.LogLevel
import logging.Logger

class SmsCodeSendingUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val smsCodeSendingRequest: SmsCodeSendingRequest,
    private val applicationDetailsProvider: Labels,
) : UseCase<SmsCodeSendingUseCase.Params, PhoneConfirmationResult>(coroutineDispatchers.default) {


    override suspend fun run(params: Params): Result<PhoneConfirmationResult> {
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, "execute")
        }
        // Arguments are passed by position, so reordering fields in either Params could swap
        // values of the same type, such as language and country, without a compile error.
        return smsCodeSendingRequest.execute(
            SmsCodeSendingRequest.Params(
                params.environment,
                params.trackId,
                params.phoneNumber,
                params.language,
                params.country,
                applicationDetailsProvider.title,
                params.confirmMethod,
                params.authBySms,
            )
        )
    }

    data class Params(
        val environment: Environment,
        val trackId: String,
        val phoneNumber: String?,
        val language: String,
        val country: String?,
        val confirmMethod: ConfirmMethod,
        val authBySms: Boolean,
    )

}
