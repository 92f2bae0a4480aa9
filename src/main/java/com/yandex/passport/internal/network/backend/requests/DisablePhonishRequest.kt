/*
 * Builds the backend call that posts to the phonish disable path, authorised by a master token,
 * and decodes the reply into Result. BaseBackendRequest2 receives the dispatchers, reporter, HTTP
 * use case and the Result serializer, and gets the nested RequestFactory from getRequestFactory.
 * That factory turns Params into an OkHttp request in a fixed order: the host for the environment,
 * the path, the authorization header, then shared query data from CommonBackendQuery, and only
 * then build.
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
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils

class DisablePhonishRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest2<DisablePhonishRequest.Params, DisablePhonishRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializer<DisablePhonishRequest.Result>()
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val actionsUrl = requestCreator.getHost(params.environment).url

            val request = CommonUtils.createRequest(actionsUrl, "/1/bundle/account/phonish/disable_auth_by_xtoken")

            // The header value is the word OAuth, one space, then the token, so a token abc gives
            // "OAuth abc".
            val authorizationHeader = "OAuth ${params.masterToken}"
            request.header("Ya-Consumer-Authorization", authorizationHeader)

            // This runs before build() because the resulting okhttp3.Request is immutable, so
            // shared query data could not be added to it afterwards.
            commonBackendQuery.execute(request)
            return request.build()
        }
    }

    /**
     * Holds only the status string decoded from the response body.
     */
    @Serializable
    data class Result(val status: String)

    data class Params(
        val environment: Environment,
        val masterToken: String,
    )
}
