/*
 * Sends a phone number to the backend's phone number validation endpoint and turns the reply into
 * a PhoneNumberValidationResult. BaseBackendRequest drives the flow: it asks RequestFactory to
 * build the OkHttp request from Params, then parses the body with the BackendResponseTransformer
 * built here. The parsed ApiResult goes to ResultTransformer. A success yields the international
 * number and both call flags, while a backend error ends in an exception.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.PhoneNumberValidationResult
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils

/**
 * Only the response transformer is built here, from the Result and BackendErrorResponse
 * serializers; the request factory and result transformer are injected.
 */
class ValidatePhoneNumberRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<ValidatePhoneNumberRequest.Params, ValidatePhoneNumberRequest.Result, BackendErrorResponse, PhoneNumberValidationResult>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    responseTransformer = BackendResponseTransformer(
        serializer<ValidatePhoneNumberRequest.Result>(),
        BackendErrorResponse.serializer()
    ),
    resultTransformer = resultTransformer,
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * The environment only picks the base URL, and trackId is passed on to addHeaderValue as is,
     * null included.
     */
    data class Params(
        val environment: Environment,
        val trackId: String?,
        val phoneNumber: String,
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * The URL is the environment's base URL plus a fixed path. validate_for_call is always
         * sent as the string "true", whatever the params hold.
         */
        override suspend fun createRequest(params: Params): Request {
            val requestBuilder = CommonUtils.createRequest(
                requestCreator.getUrls(params.environment).baseUrl,
                "/1/bundle/mobile/validate/phone_number/"
            )

            requestBuilder.addHeaderValue("track_id", params.trackId)
            requestBuilder.addHeaderValue("phone_number", params.phoneNumber)
            requestBuilder.addHeaderValue("validate_for_call", "true")

            // This runs on the builder before build(), so whatever the common query adds is part
            // of the returned request.
            commonBackendQuery.execute(requestBuilder)
            return requestBuilder.build()
        }
    }

    /**
     * Every property is required and has no default, so kotlinx.serialization rejects a success
     * body that lacks any of them. status is parsed but never read by ResultTransformer.
     */
    @Serializable
    data class Result(
        val status: String,
        @SerialName("phone_number")
        val phoneNumber: PhoneNumber,
        @SerialName("valid_for_call")
        val validForCall: Boolean,
        @SerialName("valid_for_flash_call")
        val validForFlashCall: Boolean,
    )

    /**
     * Only the international form of the number is decoded and used.
     */
    @Serializable
    data class PhoneNumber(
        val international: String,
    )

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, PhoneNumberValidationResult> {
        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorResponse>
        ): PhoneNumberValidationResult {
            return when (result) {
                is ApiResult.Ok -> {
                    // For example, a body with international "+15550100", valid_for_call true and
                    // valid_for_flash_call false gives a result holding exactly those three
                    // values.
                    PhoneNumberValidationResult(
                        result.data.phoneNumber.international,
                        result.data.validForCall,
                        result.data.validForFlashCall
                    )
                }

                is ApiResult.Error -> {
                    val errors = result.error.errors
                    // The mapper throws for the first backend error in the list.
                    for (backendError in errors) {
                        BackendErrorMapper.map(backendError)
                    }
                    // This is reached only if the list is empty or mapping every entry returns
                    // normally. It then throws IllegalStateException, so the Error branch never
                    // yields a value.
                    error("Internal error: Can't throw exception for error list $errors")
                }
            }
        }
    }
}
