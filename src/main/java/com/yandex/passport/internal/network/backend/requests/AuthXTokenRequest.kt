/*
 * Exchanges a master token for an x-token auth track and decodes the JSON reply into Result. The
 * base request gets the Result serializer and, through getRequestFactory, a RequestFactory. That
 * factory turns Params into an OkHttp Request aimed at the chosen environment's host.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestWithSerializer
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils.createRequest

internal class AuthXTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BackendRequestWithSerializer<AuthXTokenRequest.Params, AuthXTokenRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializer<Result>()
) {

    /**
     * Returns the injected factory, so the request's URL, header and parameters are set only in
     * RequestFactory.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * track_id and passport_host map to trackId and host. Because host defaults to null, a reply
     * without passport_host still decodes, while a missing status or track_id makes decoding fail.
     */
    @Serializable
    data class Result(
        val status: String,
        @SerialName("track_id")
        val trackId: String,
        @SerialName("passport_host")
        val host: String? = null,
    )

    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val returnUrl: CommonUrl,
        val yandexUidCookieValue: String?,
    )

    internal class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The host comes from the environment in Params, so one factory instance serves every
            // environment.
            val url = requestCreator.forEnvironment(params.environment).baseUrl
            return createRequest(url, "/1/bundle/auth/x_token/").apply {
                // The master token authorizes the consumer for the x-token exchange
                header("Ya-Consumer-Authorization", "OAuth ${params.masterToken.valueOrDash()}")
                parameter("type", "x-token")
                parameter("retpath", params.returnUrl.urlString)
                parameter("yandexuid", params.yandexUidCookieValue)
                // Runs on the builder after the endpoint-specific header and parameters are set,
                // and before build.
                commonBackendQuery.execute(this)
            }.build()
        }
    }
}
