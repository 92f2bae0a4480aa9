/*
 * Fetches an authorization code for the given child uid through one backend call authenticated
 * with the caller's master token. Params carry the token, environment, client credentials and
 * child uid. RequestFactory turns them into an OkHttp request, which the base class receives
 * through getRequestFactory and executes. The base class decodes the body with the Response or
 * BackendErrorResponse serializer passed to its constructor. ResultTransformer then turns that
 * ApiResult into a Code or throws.
 */
@file:OptIn(InternalSerializationApi::class)

package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.backend.BackendBaseRequest
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.MasterTokenProvider
import app.dispatch.CommonUtils.createRequest as newRequestBuilder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

class GetChildCodeByUidParentRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BackendBaseRequest<GetChildCodeByUidParentRequest.Params, GetChildCodeByUidParentRequest.Response, BackendErrorResponse, Code>(
    coroutineDispatchers,
    backendReporter,
    okHttpUseCase,
    BackendResponseTransformer(GetChildCodeByUidParentRequest.Response::class.serializer(), BackendErrorResponse.serializer()),
    resultTransformer
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    data class Params(
        override val masterToken: MasterToken,
        val environment: Environment,
        val credentials: ClientCredentials,
        val childUid: Uid
    ) : MasterTokenProvider

    /**
     * Decoded from a successful body: the JSON keys authorization_code and expires_in fill
     * codeValue and expiresIn, and a missing expires_in yields 600. status is parsed but the
     * transformer never reads it.
     */
    @Serializable
    data class Response(
        val status: String,
        @SerialName("authorization_code")
        val codeValue: String,
        @SerialName("expires_in")
        val expiresIn: Int = 600
    )

    class ResultTransformer : BackendResultTransformer<Params, Response, BackendErrorResponse, Code> {
        override fun transform(params: Params, result: ApiResult<Response, BackendErrorResponse>): Code {
            // The when has no else branch, so the Ok and Error cases are the only outcomes it
            // handles.
            return when (result) {
                is ApiResult.Ok<*> -> {
                    val data = result.data as Response
                    // The Code takes its environment from the request params, not from the body.
                    // For example, a body with authorization_code "c" and no expires_in gives
                    // Code(params.environment, "c", 600).
                    Code(params.environment, data.codeValue, data.expiresIn)
                }

                is ApiResult.Error<*> -> {
                    val error = result.error as BackendErrorResponse
                    // The mapper throws for the first reported error.
                    error.errors.forEach {
                        BackendErrorMapper.map(it)
                    }
                    // Reached only when the loop ends without a throw, either because the errors
                    // list is empty or because every map call returned. error() then throws
                    // IllegalStateException, so this branch never yields a Code.
                    error("Internal error: Can't throw exception for error list ${error.errors}")
                }
            }
        }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val baseUrl = requestCreator.create(params.environment).baseUrl

            // The fixed path is appended to the base URL of the environment named in params, so
            // one factory serves every environment.
            return newRequestBuilder(baseUrl, "/1/bundle/family/get_neochild_code/").apply {
                addHeader("Ya-Consumer-Authorization", "OAuth ${params.masterToken.valueOrDash}")
                addHeaderValue("client_id", params.credentials.clientId)
                addHeaderValue("client_secret", params.credentials.clientSecret)
                // The child uid is sent as the decimal string of its numeric value.
                addHeaderValue("neochild_uid", params.childUid.value.toString())

                // Runs last on the same builder, so the common query values are added after this
                // request's own values and before build().
                commonBackendQuery.execute(this)
            }.build()
        }
    }
}
