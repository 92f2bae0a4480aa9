/*
 * Sends the device-authorization commit call for a user code under a master token and reports each
 * outcome. The request class hands execution to BaseBackendRequest2, which gets its HTTP request
 * from the nested RequestFactory and decodes the body with the Result serializer. The run override
 * then passes that result, whether success or failure, to the backend reporter before returning it
 * unchanged.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest2
import app.dispatch.CommonUtils.createRequest
import okhttp3.Request

internal class DeviceAuthorizationCommitRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    val backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest2<DeviceAuthorizationCommitRequest.Params, DeviceAuthorizationCommitRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    Result.serializer(),
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * Returns exactly what super.run produced. Its only added effect is passing the whole
     * kotlin.Result, failures included, to reportCommit.
     */
    override suspend fun run(params: Params): kotlin.Result<Result> =
        super.run(params).also {
            backendReporter.reportCommit<Result>(it)
        }

    data class Params(
        val environment: Environment,
        val masterToken: String,
        val userCode: String,
        val clientId: String,
        val language: String,
    )

    @kotlinx.serialization.Serializable
    data class Result(
        val status: String,
    )

    class RequestFactory(
        val requestCreator: RequestCreator2,
        val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * The target is built from the environment's base URL and the commit path, so
         * Params.environment decides which backend host receives the call.
         */
        override suspend fun createRequest(params: Params): Request {
            val builder = createRequest(
                requestCreator
                    .forEnvironment(params.environment)
                    .baseUrl,
                "/1/device/authorize/commit/"
            )
            // The master token goes out as an OAuth credential in the consumer-authorization
            // header, separate from the call values added below.
            val h = "OAuth ${params.masterToken}"
            h?.let {
                builder.requestBuilder.header("Ya-Consumer-Authorization", it)
            }
            builder.addHeaderValue("code", params.userCode)
            builder.addHeaderValue("client_id", params.clientId)
            builder.addHeaderValue("language", params.language)
            // Common query values are appended last, after the call-specific values.
            commonBackendQuery.appendTo(builder)
            return builder.build()
        }
    }
}
