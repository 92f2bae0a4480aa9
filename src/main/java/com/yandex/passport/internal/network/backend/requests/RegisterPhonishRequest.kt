/*
 * Builds and parses the backend call that registers a phonish account for a track. RequestFactory
 * turns Params into an OkHttp request against the environment's backend base URL, with the track
 * id sent as a header. ResponseTransformer reads the body once, decodes it into the private Result
 * together with the backend error type, and pairs the token fields with UserInfo built from that
 * same body. Both pieces, along with the dispatchers, reporter and HTTP use case, are handed to
 * BaseBackendRequest.
 */
package com.yandex.passport.internal.network.backend.requests

import com.google.android.play.core.review.d_2
import com.yandex.passport.common.Clock
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendErrorResponse
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ResponseParser
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.decodeFromString
import app.dispatch.CommonUtils
import com.yandex.passport.common.network.StatusResultSerializer
import com.yandex.passport.internal.network.backend.DefaultResultTransformer

internal class RegisterPhonishRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<RegisterPhonishRequest.Params, RegisterPhonishRequest.RegisterPhonishResult, BackendErrorResponse, RegisterPhonishRequest.RegisterPhonishResult>(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, DefaultResultTransformer()) {

    /**
     * Hands back the injected factory, so the request shape is fixed at construction time.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    data class Params(
        val environment: Environment,
        val trackId: String
    )

    /**
     * clientToken is nullable because the backend may omit access_token; masterToken and userInfo
     * are always present once decoding succeeds.
     */
    data class RegisterPhonishResult(
        val status: String,
        val masterToken: String,
        val clientToken: String?,
        val userInfo: UserInfo,
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val requestBuilder = CommonUtils.createRequest(
                requestCreator.createBackendUrl(params.environment).baseUrl,
                "/1/bundle/mobile/register/phonish/"
            )

            // The track id travels as a header, not as a query or form field.
            requestBuilder.addHeaderValue("track_id", params.trackId)

            // Runs after the track header is set and before build, so anything it adds to the
            // builder ends up in the built request.
            commonBackendQuery.execute(requestBuilder)

            return requestBuilder.build()
        }
    }

    class ResponseTransformer(
        private val clock: Clock
    ) : BackendDefaults<RegisterPhonishResult, BackendErrorResponse> {

        /**
         * Reading the body can throw IOException, which is declared here and passed on to the
         * caller.
         */
        @Throws(IOException::class)
        override fun transformResponse(response: Response): ApiResult<RegisterPhonishResult, BackendErrorResponse> {
            // An OkHttp body can be consumed only once, so it is kept as a string for both the
            // decode and UserInfo.create.
            val bodyString = response.readBodyString()

            // Decode the raw backend result, then attach the user info parsed from the same body.
            return d_2.B0(
                ResponseParser.parser
                    .decodeFromString(StatusResultSerializer(Result.serializer(), BackendErrorResponse.serializer()), bodyString)
            ) {
                // clock.now() is read while the response is being transformed, so the user info
                // timestamp marks parse time, not send time.
                RegisterPhonishResult(
                    status = it.status,
                    masterToken = it.masterToken,
                    clientToken = it.clientToken,
                    userInfo = UserInfo.create(
                        bodyString, response.header("ETag"), clock.now()
                    )
                )
            }
        }
    }

    /**
     * A missing status or x_token makes decoding fail, while a missing access_token falls back to
     * null.
     */
    @Serializable
    private data class Result(
        val status: String,
        @SerialName("x_token")
        val masterToken: String,
        @SerialName("access_token")
        val clientToken: String? = null
    )
}
