/*
 * Exchanges an authorization code and its code verifier for a master token at the backend's
 * /1/token endpoint. BaseBackendRequest drives the call. RequestFactory builds the HTTP request
 * from Params, ResponseTransformer decodes the response body into either a Result or a
 * BackendError, and ResultTransformer turns that outcome into a MasterToken or passes the error to
 * BackendErrorMapper.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.ApiResultSerializer
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendError
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ResponseParser
import com.yandex.passport.internal.network.backend.transformers.BackendResult
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

internal class GetMasterTokenByCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<
        GetMasterTokenByCodeRequest.Params,
        GetMasterTokenByCodeRequest.Result,
        BackendError,
        MasterToken
        >(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer
) {

    // Hands the injected factory to the base class, which uses it to build the request from
    // Params.
    override fun getRequestFactory(): BackendRequestFactory<GetMasterTokenByCodeRequest.Params> =
        requestFactory

    internal class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * The base URL depends on params.environment, and the code-exchange fields follow the
         * path. commonBackendQuery runs just before build so that its additions land in the same
         * request.
         */
        override suspend fun createRequest(params: Params): Request {
            val request = HeaderRequest(requestCreator.create(params.environment).baseUrl)
            request.addPathSegments("/1/token")
            // The OAuth fields are form fields of the body (addHeaderValue adds a form field); every
            // value must stay present for the code exchange to be accepted.
            request.addHeaderValue("grant_type", "authorization_code")
            request.addHeaderValue("client_id", params.masterClientId)
            request.addHeaderValue("client_secret", params.masterClientSecret)
            request.addHeaderValue("code", params.codeValue)
            request.addHeaderValue("code_verifier", params.codeVerifier)
            commonBackendQuery.execute(request)
            return request.build()
        }
    }

    // Turns the raw HTTP response into the typed success-or-error value that ResultTransformer
    // consumes.
    internal class ResponseTransformer : ResponseParser<Result, BackendError> {
        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<Result, BackendError> {
            // The whole body is read as a string, and an IOException from reading it propagates to
            // the caller. ApiResultSerializer then decodes the body as either an Ok carrying
            // Result or an Error carrying BackendError.
            val body = readBodyString(response)
            return BackendDefaults.json.decodeFromString(
                ApiResultSerializer(serializer<Result>(), serializer<BackendError>()),
                body
            )
        }
    }

    // Turns the decoded outcome into the MasterToken returned to callers of the request.
    internal class ResultTransformer : BackendResultTransformer<Params, GetMasterTokenByCodeRequest.Result, BackendError, MasterToken> {
        override fun transform(
            params: Params,
            result: ApiResult<GetMasterTokenByCodeRequest.Result, BackendError>,
        ): MasterToken {
            return when (result) {
                is ApiResult.Ok -> {
                    // data is read through the BackendResult interface, which Result implements,
                    // to get accessToken.
                    val token = (result.data as BackendResult).accessToken
                    // An empty token or "-" means there is no master token.
                    MasterToken(if (token != null && token.isNotEmpty() && token != "-") token else null)
                }
                is ApiResult.Error -> {
                    // The error details are handed to BackendErrorMapper, and its outcome ends
                    // this branch.
                    BackendErrorMapper.map(result.error.details)
                }
            }
        }
    }

    // Holds the inputs RequestFactory sends. codeVerifier may be null.
    internal data class Params(
        val environment: Environment,
        val masterClientId: String,
        val masterClientSecret: String,
        val codeValue: String,
        val codeVerifier: String?,
    )

    // access_token has no default, so a success body without it fails to decode. A missing
    // expires_in becomes 0, and refresh_token and token_type become null.
    @Serializable
    internal data class Result(
        @SerialName("access_token")
        override val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long = 0,
        @SerialName("refresh_token")
        val refreshToken: String? = null,
        @SerialName("token_type")
        val tokenType: String? = null,
    ) : BackendResult
}
