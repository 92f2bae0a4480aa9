/*
 * Exchanges a track id for a master token at "/1/bundle/auth/forward_by_track/exchange".
 * RequestFactory builds the Request from Params using the environment's credentials and base URL.
 * A BackendResponseTransformer made from the Result and BackendErrorResponse serializers decodes
 * the reply, and ResultTransformer turns the decoded ApiResult into a MasterToken or throws.
 * Unlike the device-code request, there is no dedicated parser class here, and errors arrive as a
 * list rather than as one code with a description.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResponseTransformer
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.transformers.BackendResult
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request

/**
 * The response parser is built inline in the super call, so callers supply only the result
 * transformer and the request factory.
 */
internal class GetMasterTokenByTrackIdRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<GetMasterTokenByTrackIdRequest.Params, GetMasterTokenByTrackIdRequest.Result, BackendErrorResponse, MasterToken>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase,
    BackendResponseTransformer(serializer<Result>(), BackendErrorResponse.serializer()), resultTransformer
) {

    /**
     * Both keys are required, so a success body missing status or token fails to decode.
     * ResultTransformer never reads status.
     */
    @Serializable
    data class Result(
        @SerialName("status")
        val status: String,
        @SerialName("token")
        val token: String
    ) : BackendResult {
        override fun getMasterTokenValue() = token
    }

    data class Params(
        val environment: Environment,
        val trackId: String
    )

    override fun getRequestFactory(): RequestFactory = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider,
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            val credentials = masterCredentialsProvider.getCredentials(params.environment)
            val baseUrl = requestCreator.create(params.environment).baseUrl
            // The track id is the only per-request value. The client id and secret come from the
            // credentials for params.environment, and commonBackendQuery.execute runs on the
            // builder before build().
            return HeaderRequest(baseUrl).apply {
                addPathSegments("/1/bundle/auth/forward_by_track/exchange")
                addHeaderValue("client_id", credentials.clientId)
                addHeaderValue("client_secret", credentials.clientSecret)
                addHeaderValue("track_id", params.trackId)
            }.also {
                commonBackendQuery.execute(it)
            }.build()
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorResponse, MasterToken> {
        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorResponse>
        ): MasterToken {
            return when (result) {
                is ApiResult.Ok -> {
                    // Example: a token of "-" or "" yields MasterToken(null), and any other string
                    // is wrapped as is.
                    val value = result.data.getMasterTokenValue()
                    // An empty value or "-" means that no token was issued
                    MasterToken(if (value.isNotEmpty() && value != "-") value else null)
                }
                is ApiResult.Error -> {
                    val errors = result.error.errors
                    // Only the first error is mapped: for errors ["a", "b"], only "a" reaches
                    // BackendErrorMapper.throwFor. An empty list fails instead with an
                    // IllegalStateException from error().
                    val firstError = errors.firstOrNull()
                        ?: error("Internal error: Can't throw exception for error list $errors")
                    BackendErrorMapper.throwFor(firstError)
                }
            }
        }
    }
}
