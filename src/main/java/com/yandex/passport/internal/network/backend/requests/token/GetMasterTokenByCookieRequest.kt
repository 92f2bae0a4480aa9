/*
 * Exchanges a browser session cookie for a master token through the passport backend.
 * RequestFactory builds a call to the token_by_sessionid endpoint from the environment's master
 * credentials and the cookie's session id. MasterTokenResponseTransformer decodes the reply into
 * an ApiResult of either Result or ErrorResponse. MasterTokenResultTransformer then turns that
 * into a MasterToken or throws. All three are handed to the base request, and the same Params
 * value feeds both the factory and the result transformer.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.StatusResultSerializer
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ErrorResponse
import com.yandex.passport.internal.network.backend.ResponseParser
import com.yandex.passport.internal.network.backend.transformers.BackendResult
import com.yandex.passport.internal.network.exception.BackendException
import java.io.IOException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import app.dispatch.CommonUtils.createRequest
import okhttp3.Request
import okhttp3.Response

internal class GetMasterTokenByCookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: MasterTokenResponseTransformer,
    resultTransformer: MasterTokenResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<GetMasterTokenByCookieRequest.Params, GetMasterTokenByCookieRequest.Result, ErrorResponse, MasterToken>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer
) {

    /**
     * Returns the injected factory, so request building is owned by RequestFactory below.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    class MasterTokenResponseTransformer : ResponseParser<Result, ErrorResponse> {

        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<Result, ErrorResponse> {
            val body = readBodyString(response)
            // A body that is not valid JSON for either shape makes decodeFromString throw a
            // serialization exception instead of returning an ApiResult.
            return BackendDefaults.json.decodeFromString(
                StatusResultSerializer(serializer<Result>(), ErrorResponse.Companion.serializer()),
                body
            )
        }
    }

    class MasterTokenResultTransformer(
        private val appAnalyticsTracker: AnalyticsTrackerWrapper
    ) : BackendResultTransformer<Params, Result, ErrorResponse, MasterToken> {

        override fun transform(
            params: Params, result: ApiResult<Result, ErrorResponse>
        ): MasterToken {
            // The diagnostic event is recorded before the result is inspected, so it is tracked on
            // both the success and the error paths.
            appAnalyticsTracker.trackDiagnostic(
                AnalyticsEvent.DiagnosticEvent.sendAllCookiesForMasterToken,
                emptyMap()
            )

            return when (result) {
                is ApiResult.Ok -> {
                    // A blank-like token still yields a MasterToken wrapping null rather than an
                    // exception, so callers must check for an absent value themselves.
                    val value = result.data.accessToken
                    // An empty or "-" token is treated as absent
                    MasterToken(value.ifEmpty { null }?.takeIf { it != "-" })
                }
                is ApiResult.Error -> {
                    val error = result.error
                    when {
                        // With no error list, the single error code decides. INVALID_GRANT becomes
                        // a BackendException carrying the code's name and the description, and any
                        // other code goes to the mapper. The !! throws a NullPointerException when
                        // both the list and the code are absent.
                        error.errors.isEmpty() -> {
                            when (error.error) {
                                BackendError.INVALID_GRANT -> {
                                    throw BackendException(
                                        error.error.toString(),
                                        error.description
                                    )
                                }
                                else -> BackendErrorMapper.throwError(error.error!!)
                            }
                        }
                        else -> {
                            // If throwError throws, only the first listed error is ever reported.
                            // The IllegalStateException below is reached only if it returns for
                            // every entry.
                            error.errors.forEach {
                                BackendErrorMapper.throwError(it)
                            }
                            throw IllegalStateException(
                                "Internal error: Can't throw exception for error list ${error.errors}"
                            )
                        }
                    }
                }
            }
        }
    }

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider
    ) : BackendRequestFactory<Params> {

        /**
         * Credentials are looked up per environment, so each backend environment uses its own
         * client id and secret.
         */
        override suspend fun createRequest(params: Params): Request {
            val masterCredentials = masterCredentialsProvider.getCredentials(params.environment)
            // An explicit sessionId on the cookie wins over one found by findSessionId. If both
            // are null, error() throws IllegalStateException before any request is built.
            val sessionId = params.cookie.sessionId ?: params.cookie.findSessionId()
            if (sessionId == null) error("missed sessionid for cookies")
            val request =
                createRequest(
                    requestCreator.create(params.environment).baseUrl,
                    "/1/bundle/oauth/token_by_sessionid"
                )

            // The cookie's host and session id go in headers, while the client id and secret go in
            // the parameters.
            request.header("Ya-Client-Host", params.cookie.host)
            request.header("Ya-Client-Cookie", sessionId)
            request.addParam("client_id", masterCredentials.clientId)
            request.addParam("client_secret", masterCredentials.clientSecret)

            // track_id is sent only when the caller supplied one. A null trackId simply omits the
            // parameter.
            params.trackId?.also {
                request.addParam("track_id", it)
            }

            // Runs after the endpoint-specific fields are set, so whatever the common query adds
            // is part of the built request.
            commonBackendQuery.execute(request)

            return request.build()
        }
    }

    /**
     * Shared by request building and result transforming. The environment selects both the base
     * URL and the credentials.
     */
    data class Params(
        val environment: Environment,
        val cookie: Cookie,
        val trackId: String?,
    )

    /**
     * Backend response with the request status and the issued token.
     */
    @Serializable
    data class Result(
        val status: String,

        @SerialName("access_token")
        override val accessToken: String
    ) : BackendResult
}
