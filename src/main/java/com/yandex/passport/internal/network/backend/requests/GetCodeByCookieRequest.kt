/*
 * Exchanges a session cookie for an authorization code. RequestFactory looks up master credentials
 * for the requested environment, puts the cookie value and host into headers, adds the client id
 * and secret, and builds the request. The inherited base request decodes the response as either
 * Result or BackendErrorResponse through BackendResponseTransformer.
 * GetCodeByCookieResultTransformer then turns a success into a Code tied to the params'
 * environment, and turns an error into a thrown exception, so callers never receive an error
 * value.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import app.dispatch.CommonUtils.createRequest as buildPostRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

internal class GetCodeByCookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: GetCodeByCookieResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<
    GetCodeByCookieRequest.Params,
    GetCodeByCookieRequest.Result,
    BackendErrorResponse,
    Code>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    BackendResponseTransformer(GetCodeByCookieRequest.Result.serializer(), BackendErrorResponse.serializer()),
    resultTransformer,
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    data class Params(val environment: Environment, val cookie: Cookie)

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider,
    ) : BackendRequestFactory<Params> {

        /**
         * Credentials are fetched before the cookie check. A cookie without a value therefore
         * fails only after that lookup, and before any request is built.
         */
        override suspend fun createRequest(params: Params): Request {
            val masterCredentials = masterCredentialsProvider.getCredentials(params.environment)
            // checkNotNull throws IllegalStateException when the cookie has no value, so no
            // request is created for it.
            val cookieValue = checkNotNull(params.cookie.value)

            val request = buildPostRequest(
                requestCreator.forEnvironment(params.environment).baseUrl,
                "/1/bundle/auth/oauth/code_for_am/"
            )
            // The raw cookie value and the cookie's own host are sent as client headers, so the
            // host must match the cookie being exchanged.
            request.requestBuilder.addHeader("Ya-Client-Cookie", cookieValue)
            request.requestBuilder.addHeader("Ya-Client-Host", params.cookie.host)
            request.addHeaderValue("client_id", masterCredentials.clientId)
            request.addHeaderValue("client_secret", masterCredentials.clientSecret)

            commonBackendQuery.query(request)

            return request.build()
        }
    }

    /**
     * Holds no state, so one instance can serve any number of requests.
     */
    class GetCodeByCookieResultTransformer : BackendResultTransformer<
        Params,
        Result,
        BackendErrorResponse,
        Code> {

        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorResponse>
        ): Code {
            return when (result) {
                is ApiResult.Ok -> {
                    // The environment comes from the params, not from the response. The returned
                    // Code is therefore bound to the environment that was asked for, with the code
                    // string and the expires_in seconds taken as decoded.
                    result.data.run { Code(params.environment, codeValue, expiresIn) }
                }
                is ApiResult.Error -> {
                    // The list may hold several backend errors; only the order of iteration
                    // decides which one is mapped first.
                    val errors = result.error.errors
                    // Throws for the first reported backend error.
                    for (error in errors) {
                        BackendErrorMapper.mapAndThrow(error)
                    }
                    // Reached when the error list is empty or when mapping returned for every
                    // entry. Including the list in the message keeps those cases visible.
                    throw IllegalStateException("Internal error: Can't throw exception for error list $errors")
                }
            }
        }
    }

    /**
     * JSON "code" maps to codeValue and "expires_in" to expiresIn. status is decoded but the
     * transformer does not read it.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String,
        @SerialName("code")
        val codeValue: String,
        @SerialName("expires_in")
        val expiresIn: Int,
    )


}
