/*
 * Sends a request that asks the backend to deliver a phone confirmation code, and turns the reply
 * into a PhoneConfirmationResult. RequestFactory builds the OkHttp request from Params. The
 * request is handed to BaseBackendRequest together with a response transformer that parses a
 * success body as Result and a failure body as BackendErrorResponse. ResultTransformer then maps
 * the parsed outcome either to a confirmation result or to a thrown backend exception.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.ConfirmMethod
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.response.PhoneConfirmationResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * The injected ResultTransformer receives the parsed body from the BackendResponseTransformer
 * built here, so the Result and BackendErrorResponse serializers must match the types that
 * ResultTransformer casts to.
 */
class SmsCodeSendingRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<
        SmsCodeSendingRequest.Params,
        SmsCodeSendingRequest.Result,
        BackendErrorResponse,
        PhoneConfirmationResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(serializer<Result>(), BackendErrorResponse.serializer()),
    resultTransformer
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory


    /**
     * Only status is required. When the backend omits the other fields, they fall back to 0 for
     * denyResendUntil, null for callingNumberTemplate and -1 for codeLength. denyResendUntil is
     * read in seconds.
     */
    @Serializable
    data class Result(
        val status: String,
        @SerialName("deny_resend_until") val denyResendUntil: Long = 0,
        @SerialName("calling_number_template") val callingNumberTemplate: String? = null,
        @SerialName("code_length") val codeLength: Int = -1,
    )

    data class Params(
        val environment: Environment,
        val trackId: String,
        val phoneNumber: String?,
        val language: String,
        val country: String?,
        val packageName: String,
        val confirmMethod: ConfirmMethod,
        val authBySms: Boolean
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        /**
         * Builds the request on the environment's base URL, adds one of two submit paths, sets the
         * form values from Params and applies the common query values before building.
         */
        override suspend fun createRequest(params: Params): Request {
            val url = requestCreator.create(params.environment).url
            val request = HeaderRequest(url)
            // authBySms picks the endpoint: true uses the tracked secure confirmation path, and
            // false uses the plain confirmation path.
            request.addPathSegments(
                if (params.authBySms) "/1/bundle/phone/confirm_tracked_secure/submit/"
                else "/1/bundle/phone/confirm/submit/"
            )

            request.addHeaderValue("track_id", params.trackId)
            request.addHeaderValue("number", params.phoneNumber)
            request.addHeaderValue("display_language", params.language)
            request.addHeaderValue("country", params.country)
            request.addHeaderValue("gps_package_name", params.packageName)
            // The enum's value string is what gets sent, not its name.
            request.addHeaderValue("confirm_method", params.confirmMethod.value)

            // This must run before build(), so that whatever it adds is part of the returned
            // Request.
            commonBackendQuery.execute(request)

            return request.build()
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, PhoneConfirmationResult> {
        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorResponse>
        ): PhoneConfirmationResult {
            // Success yields a code result. An error yields a confirmed result only for the
            // already-confirmed case; every other error throws.
            return when (result) {
                is ApiResult.Ok -> {
                    (result.data as Result).run {
                        // The seconds are converted to milliseconds, so a denyResendUntil of 30
                        // becomes 30000.
                        PhoneConfirmationResult.CodePhoneConfirmationResult(
                            TimeUnit.SECONDS.toMillis(denyResendUntil),
                            callingNumberTemplate,
                            codeLength
                        )
                    }
                }
                is ApiResult.Error -> {
                    val errorResponse = result.error as BackendErrorResponse
                    val error = errorResponse.errors.firstOrNull()
                    // Only the first reported error is compared. An already confirmed phone counts
                    // as success and needs no code.
                    if (BackendError.PHONE_NUMBER_ALREADY_CONFIRMED_ERROR == error) {
                        PhoneConfirmationResult.ConfirmedPhoneConfirmationResult()
                    } else {
                        // Any other backend error is rethrown as the exception mapped from the first error
                        val errors = errorResponse.errors
                        // With an empty error list there is nothing to map, so error() throws an
                        // IllegalStateException that carries the list.
                        val firstError = errors.firstOrNull()
                            ?: error("Internal error: Can't throw exception for error list $errors")
                        BackendErrorMapper.throwError(firstError)
                    }
                }
            }
        }
    }
}
