/*
 * Commits an SMS confirmation code to the backend and reports only success or failure.
 * RequestFactory picks one of two commit endpoints by authBySms and adds the track id and code
 * through HeaderRequest. The BaseBackendRequest base decodes the reply into Result or
 * BackendErrorResponse. ResultTransformer then collapses that ApiResult to Unit: it returns on Ok
 * and throws on Error, so callers learn of a failure only through an exception.
 */
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * Подтверждение кода из смс.
 */
internal class SmsCodeVerificationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<SmsCodeVerificationRequest.Params, SmsCodeVerificationRequest.Result, BackendErrorResponse, Unit>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(Result.serializer(), BackendErrorResponse.serializer()),
    resultTransformer
) {

    /**
     * Only status is decoded; ResultTransformer never reads it, so any Ok reply counts as success
     * whatever its status.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String
    )

    /**
     * Hands out the factory injected through the constructor.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.create(params.environment).url
            val request = HeaderRequest(baseUrl).apply {
                // When authBySms is true, the code is committed through the tracked secure
                // confirmation path; when false, through the plain phone confirmation path.
                addPathSegments(
                    if (params.authBySms) {
                        "/1/bundle/phone/confirm_tracked_secure/commit/"
                    } else {
                        "/1/bundle/phone/confirm/commit/"
                    }
                )
                // Both values are passed as given, with no check for empty strings.
                addHeaderValue("track_id", params.trackId)
                addHeaderValue("code", params.code)
                // Applied last, to the same builder, after the endpoint and values.
                commonBackendQuery.execute(this)
            }.build()
            return request
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, Unit> {
        /**
         * Produces no value: success returns Unit, and an Error result never returns normally,
         * ending either in a mapped exception or in the IllegalStateException below.
         */
        override fun transform(params: Params, result: ApiResult<Result, BackendErrorResponse>): Unit {
            when (result) {
                is ApiResult.Ok -> return
                is ApiResult.Error -> {
                    val errors = result.error.errors
                    // The first backend error is thrown as its mapped exception
                    errors.forEach { error -> BackendErrorMapper.throwFor(error) }
                    // Reached only if no entry made throwFor throw, as with an empty errors list;
                    // error() then throws IllegalStateException naming the list.
                    error("Internal error: Can't throw exception for error list $errors")
                }
            }
        }
    }

    /**
     * Input for one commit; environment chooses the base URL.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val code: String,
        val authBySms: Boolean
    )
}
