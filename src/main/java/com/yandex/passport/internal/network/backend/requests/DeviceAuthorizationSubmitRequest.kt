/*
 * Submits a user code for device authorization on behalf of a master token, then reports the
 * outcome. RequestFactory builds the request from Params against the environment's base URL. The
 * inherited run sends it and decodes the response body with the Result serializer. The override
 * then hands the resulting kotlin.Result to backendReporter.reportSubmit before returning it.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendRequestWithSerializer
import app.dispatch.CommonUtils.createRequest as buildPostRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

internal class DeviceAuthorizationSubmitRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    private val backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BackendRequestWithSerializer<DeviceAuthorizationSubmitRequest.Params, DeviceAuthorizationSubmitRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    DeviceAuthorizationSubmitRequest.Result.serializer()
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * Because `also` returns the receiver, callers get the same success or failure that super.run
     * produced. Reporting happens only after that call completes.
     */
    override suspend fun run(params: Params): kotlin.Result<Result> =
        super.run(params).also { backendReporter.reportSubmit<Result>(it) }

    data class Params(
        val environment: Environment,
        val masterToken: String,
        val userCode: String,
        val clientId: String,
        val language: String?,
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val request = buildPostRequest(
                requestCreator.forEnvironment(params.environment).baseUrl,
                "/1/device/authorize/submit/"
            )
            // The master token is prefixed with the OAuth scheme, so token "abc" becomes the
            // header value "OAuth abc".
            request.requestBuilder.addHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken}")
            request.addHeaderValue("code", params.userCode)
            request.addHeaderValue("client_id", params.clientId)
            // Only language is nullable here and it is passed through as is. The other three
            // values are non-null strings.
            request.addHeaderValue("language", params.language)

            // This runs after the request-specific values are added and before build, so anything
            // it adds ends up in the same built request.
            commonBackendQuery.query(request)

            return request.build()
        }
    }

    /**
     * Only the status field is decoded from the response body.
     */
    @Serializable
    internal data class Result(
        @SerialName("status")
        val status: String,
    )
}
