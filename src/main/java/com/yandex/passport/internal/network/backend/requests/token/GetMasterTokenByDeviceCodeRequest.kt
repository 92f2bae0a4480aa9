/*
 * Exchanges a device code for a master token at the "/1/token" path of the environment's backend.
 * Params carries the environment and the code. RequestFactory turns Params into an OkHttp Request,
 * and ResponseTransformer decodes the Response body into an ApiResult holding either a Result or a
 * BackendErrorWithDescription. ResultTransformer then maps that ApiResult to a MasterToken or
 * throws. All three pieces are handed to BaseBackendRequest, where they serve as the request
 * factory, the parser and the result mapper.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.ApiResultSerializer
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendErrorWithDescription
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ResponseParser
import com.yandex.passport.internal.network.backend.backendJson
import com.yandex.passport.internal.network.backend.transformers.BackendResult
import com.yandex.passport.internal.network.exception.BackendException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

internal class GetMasterTokenByDeviceCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<GetMasterTokenByDeviceCodeRequest.Params, GetMasterTokenByDeviceCodeRequest.Result, BackendErrorWithDescription, MasterToken>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase,
    responseTransformer, resultTransformer
) {

    /**
     * Decoded from the backend's success JSON. Scope defaults to an empty string, so a body
     * without it still decodes, while the other four keys must be present.
     */
    @Serializable
    data class Result(
        @SerialName("access_token")
        override val accessToken: String,
        @SerialName("expires_in")
        val expiresIn: Long,
        @SerialName("refresh_token")
        val refreshToken: String,
        @SerialName("token_type")
        val tokenType: String,
        @SerialName("scope")
        val scope: String = ""
    ) : BackendResult {
        /**
         * Satisfies BackendResult by returning accessToken, the same value ResultTransformer reads
         * directly.
         */
        override fun getMasterTokenValue() = accessToken
    }

    /**
     * The environment selects both the credentials and the base URL in RequestFactory.
     */
    data class Params(
        val environment: Environment,
        val deviceCode: String
    )

    override fun getRequestFactory(): RequestFactory = requestFactory

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider
    ) : BackendRequestFactory<Params> {
        override suspend fun createRequest(params: Params): Request {
            // The client id and secret come from the credentials for the requested environment, so
            // each environment sends its own pair.
            val credentials = masterCredentialsProvider.getCredentials(params.environment)
            val baseUrl = requestCreator.create(params.environment).baseUrl
            return HeaderRequest(baseUrl).apply {
                addPathSegments("/1/token")
                addHeaderValue("grant_type", "device_code")
                addHeaderValue("client_id", credentials.clientId)
                addHeaderValue("client_secret", credentials.clientSecret)
                addHeaderValue("code", params.deviceCode)
            }.also {
                // Runs on the builder before build(), so whatever commonBackendQuery adds is part
                // of the Request returned.
                commonBackendQuery.execute(it)
            }.build()
        }
    }

    class ResultTransformer : BackendResultTransformer<Params, Result, BackendErrorWithDescription, MasterToken> {
        override fun transform(
            params: Params,
            result: ApiResult<Result, BackendErrorWithDescription>
        ): MasterToken {
            return when (result) {
                is ApiResult.Ok -> {
                    // Example: an access_token of "-" or "" gives MasterToken(null), and "abc"
                    // gives MasterToken("abc"). The expires_in, refresh_token, token_type and
                    // scope values are dropped at this point.
                    val value = result.data.accessToken
                    // An empty value or "-" means that no token was issued
                    MasterToken(if (value.isNotEmpty() && value != "-") value else null)
                }
                is ApiResult.Error -> {
                    with(result.error) {
                        // INVALID_GRANT is thrown here as a BackendException that carries the
                        // backend's description text. Every other error code goes to
                        // BackendErrorMapper.throwFor without the description.
                        if (error == BackendError.INVALID_GRANT) {
                            val exception = BackendException(
                                error = error.toString(),
                                errorDescription = description
                            )

                            throw exception
                        }
                        BackendErrorMapper.throwFor(error)
                    }
                }
            }
        }
    }

    /**
     * Decodes the whole body string with backendJson through an ApiResultSerializer built from
     * both serializers. This lets the same body text decode to either the success shape or the
     * error shape.
     */
    class ResponseTransformer : ResponseParser<Result, BackendErrorWithDescription> {
        override fun parse(response: Response): ApiResult<Result, BackendErrorWithDescription> {
            val body = readBodyString(response)
            return backendJson.decodeFromString(
                ApiResultSerializer(serializer<Result>(), serializer<BackendErrorWithDescription>()),
                body
            )
        }
    }
}
