/*
 * Trades a master token for a backend-issued code. The base class gets the request factory from
 * getRequestFactory, sends what it builds, and decodes the reply with Response's generated
 * serializer. RequestFactory looks up the backend URL for the chosen environment and targets the
 * code_for_am path. It sends the master token in an OAuth Authorization header and adds client
 * credentials as form fields when they are given. Common backend parameters are applied to the
 * builder last, just before it is built.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestWithSerializer
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import okhttp3.Request
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import app.dispatch.CommonUtils

internal class GetCodeByMasterTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory,
) :
    BackendRequestWithSerializer<GetCodeByMasterTokenRequest.Params, GetCodeByMasterTokenRequest.Response>(
        coroutineDispatchers,
        backendReporter,
        okHttpRequestUseCase,
        Response.serializer()
    ) {

    /**
     * A null clientCredentials leaves client_id and client_secret out of the request, so the
     * master token header is the only credential sent.
     */
    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val clientCredentials: ClientCredentials?
    )

    /**
     * The SerialName values map the snake_case JSON keys onto these properties. None of the fields
     * has a default, so a reply missing status, code or expires_in fails to decode.
     */
    @Serializable
    data class Response(
        @SerialName("status")
        val status: String,
        @SerialName("code")
        val code: String,
        @SerialName("expires_in")
        val expiresIn: Int,
    )

    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val backendEnvironment = requestCreator.create(params.environment)
            val res = CommonUtils.createRequest(backendEnvironment.url, "/1/bundle/auth/oauth/code_for_am/")
            "OAuth ${params.masterToken.valueOrDash()}".let { headerValue ->
                res.addHeader("Authorization", headerValue)
            }

            // Both fields are added together from one credentials object, so the request never
            // carries only one of them.
            params.clientCredentials?.let {
                res.addFormParameter("client_id", it.clientId)
                res.addFormParameter("client_secret", it.clientSecret)
            }

            // This runs after the header and form fields are set and before build, so the request
            // built from the builder includes whatever it adds.
            commonBackendQuery.execute(res)
            return res.build()
        }
    }
}
