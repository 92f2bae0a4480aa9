/*
 * Validates a login against the backend for a track and reduces the reply to an optional error
 * text. RequestFactory builds the request from the environment's base URL, the validate-login
 * path, track_id and login headers and the common query values. BackendResponseTransformer decodes
 * either a Result or a BackendErrorResponse, and ResultTransformer maps a success to null and a
 * failure to the text of the first backend error.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils

/**
 * The last type argument, String, is the final output: null means the login passed, and any other
 * value is an error text.
 */
internal class LoginValidationRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: LoginValidationRequest.ResultTransformer,
    private val requestFactory: LoginValidationRequest.RequestFactory,
) : BaseBackendRequest<LoginValidationRequest.Params, LoginValidationRequest.Result, BackendErrorResponse, String>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    responseTransformer = BackendResponseTransformer(
        serializer<LoginValidationRequest.Result>(),
        BackendErrorResponse.serializer()
    ),
    resultTransformer = resultTransformer
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * Only status is read, and it has no default, so decoding as Result needs that field.
     */
    @Serializable
    data class Result(
        val status: String
    )

    /**
     * trackId and login are each sent as request headers, and environment picks the base URL.
     */
    data class Params(
        val environment: Environment,
        val trackId: String,
        val login: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val headerRequest: HeaderRequest = CommonUtils.createRequest(
                requestCreator.forEnvironment(params.environment).baseUrl,
                "/1/bundle/validate/login/"
            )
            headerRequest.addHeaderValue("track_id", params.trackId)
            // The login goes in a header named "login", next to track_id, before the common query
            // values are applied.
            headerRequest.addHeaderValue("login", params.login)
            commonBackendQuery.applyTo(headerRequest)
            return headerRequest.build()
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, String> {
        // A successful response means the login is valid; otherwise the first backend error is returned.
        override fun transform(params: Params, result: ApiResult<Result, BackendErrorResponse>): String? {
            // Only the first entry's toString() is kept, so any later errors are dropped. The
            // errors list must not be empty, because first() throws NoSuchElementException on an
            // empty list.
            return when (result) {
                is ApiResult.Ok -> null
                is ApiResult.Error -> result.error.errors.first().toString()
            }
        }
    }
}
