/*
 * Exchanges a master token for a client token through the backend's /1/token endpoint.
 * RequestFactory builds the OkHttp request from Params, and ResponseTransformer decodes the body
 * into either a Result or an ErrorResult. ResultTransformer then turns that outcome into a
 * ClientToken or a thrown backend error, reporting a getToken analytics event in both cases. Both
 * transformers reach BaseBackendRequest through the constructor, so the factory is the only piece
 * this class exposes itself.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.ApiResultSerializer
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ResponseParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response

/**
 * The four type arguments bind the request to Params as input, Result and ErrorResult as the
 * decoded success and error bodies, and ClientToken as the final value.
 */
internal class GetClientTokenByMasterTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory,
) : BaseBackendRequest<GetClientTokenByMasterTokenRequest.Params, GetClientTokenByMasterTokenRequest.Result, GetClientTokenByMasterTokenRequest.ErrorResult, ClientToken>(
    coroutineDispatchers = coroutineDispatchers,
    backendReporter = backendReporter,
    okHttpRequestUseCase = okHttpRequestUseCase,
    responseTransformer = responseTransformer,
    resultTransformer = resultTransformer,
) {
    /**
     * Returns the injected factory unchanged; no per-call state is kept here.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * The environment chooses which RequestCreator target the URL is built from; the token,
     * credentials, retpath and context id become values on the request.
     */
    data class Params(
        val environment: Environment,
        val masterToken: MasterToken,
        val clientCredentials: ClientCredentials,
        val applicationPackageName: String?,
        val applicationVersion: String?,
        val webViewRetpath: CommonUrl,
        val paymentAuthContextId: String?,
    )

    
/**
 * Success body: expires_in may be absent and then defaults to null, but access_token, token_type
 * and uid are required, so a success body missing any of them fails to decode. Only accessToken
 * and uid are read below.
 */
@Serializable
internal data class Result(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Long? = null,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("uid")
    val uid: Long
)
    
/**
 * Error body: error_description has no default, so an error body without it fails to decode.
 */
@Serializable
data class ErrorResult(
    val error: BackendError,
    @SerialName("error_description")
    val errorDescription: String,
)

    internal class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {
        /**
         * The request is built on the URL for params.environment, with path /1/token, grant_type
         * x-token, the master token as access_token, the client id and secret, and the payment
         * retpath and context id, each added through addHeaderValue.
         */
        override suspend fun createRequest(params: Params): Request {
            val requestCreator1 = requestCreator.create(params.environment)
            val httpUrl = requestCreator1.createUrl()
            val headerRequest = HeaderRequest(httpUrl).apply {
                addPathSegments("/1/token")
                addHeaderValue("grant_type", "x-token")
                addHeaderValue("access_token", params.masterToken.requireValue())
                addHeaderValue("client_id", params.clientCredentials.clientId)
                addHeaderValue("client_secret", params.clientCredentials.clientSecret)
                addHeaderValue("payment_auth_retpath", params.webViewRetpath.urlString)
                addHeaderValue("payment_auth_context_id", params.paymentAuthContextId)
            }
            // This runs after the token-specific values and before build, so whatever
            // commonBackendQuery adds is part of the built request.
            commonBackendQuery.query(headerRequest)
            return headerRequest.build()
        }
    }

    internal class ResponseTransformer : ResponseParser<Result, ErrorResult> {
        override fun parse(response: Response): ApiResult<Result, ErrorResult> {
            // The whole body is read into a string and decoded with the shared
            // BackendDefaults.json settings. ApiResultSerializer yields Ok or Error from that
            // content, and malformed JSON makes decodeFromString throw instead of returning an
            // ApiResult.
            val body = readBodyString(response)
            return BackendDefaults.json.decodeFromString(
                ApiResultSerializer(serializer<Result>(), serializer<ErrorResult>()),
                body,
            )
        }
    }

    internal class ResultTransformer(
        private val appAnalyticsTracker: AnalyticsTrackerWrapper,
    ) : BackendResultTransformer<Params, Result, ErrorResult, ClientToken> {
        override fun transform(
            requestParams: Params,
            result: ApiResult<Result, ErrorResult>
        ): ClientToken {
            // Both branches report AnalyticsEvent.CoreEvent.getToken with success set to "1" or
            // "0". The event is sent before the token is returned or the error is raised.
            when (result) {
                is ApiResult.Ok -> {
                    // The uid goes out as a string, for example uid 12345 is sent as "12345".
                    appAnalyticsTracker.trackEvent(
                        AnalyticsEvent.CoreEvent.getToken,
                        mapOf(
                            "success" to "1",
                            "uid" to result.data.uid.toString(),
                        ),
                    )
                    // The token's clientId comes from the request credentials, not from the
                    // response; expiresIn and tokenType are not carried into the ClientToken.
                    return ClientToken(
                        value = result.data.accessToken,
                        clientId = requestParams.clientCredentials.clientId,
                    )
                }

                is ApiResult.Error -> {
                    // The backend error is logged by its toString value before mapError runs.
                    appAnalyticsTracker.trackEvent(
                        AnalyticsEvent.CoreEvent.getToken,
                        mapOf(
                            "success" to "0",
                            "error" to result.error.error.toString(),
                        ),
                    )
                    // Always throws the exception matching the backend error.
                    BackendErrorMapper.mapError(result.error.error)
                }
            }
        }
    }
}
