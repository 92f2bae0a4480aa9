/*
 * Asks the backend for a device code at "/1/device/code/" and turns the reply into a DeviceCode.
 * BaseBackendRequest is given three parts: RequestFactory builds the request from Params and the
 * environment's credentials, ResponseTransformer decodes the body into Result or ErrorResult, and
 * ResultTransformer maps that to a DeviceCode or throws, tracking analytics either way. run wraps
 * the base flow so that every outcome also reaches the backend reporter.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.ApiResult
import com.yandex.passport.common.network.ApiResultSerializer
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.readBodyString
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsEvent.DeviceAuthEvent
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.credentials.CredentialsProvider
import com.yandex.passport.internal.entities.DeviceCode
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator
import com.yandex.passport.internal.network.backend.BackendDefaults
import com.yandex.passport.internal.network.backend.BackendErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BackendResultTransformer
import com.yandex.passport.internal.network.backend.BaseBackendRequest
import com.yandex.passport.internal.network.backend.ResponseParser
import app.dispatch.CommonUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

internal class GetDeviceCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    private val backendReporter: BackendReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ResultTransformer,
    private val requestFactory: RequestFactory
) : BaseBackendRequest<GetDeviceCodeRequest.Params, GetDeviceCodeRequest.Result, GetDeviceCodeRequest.ErrorResult, DeviceCode>(
    coroutineDispatchers, backendReporter, okHttpRequestUseCase,
    responseTransformer, resultTransformer
) {

    /**
     * The base result, success or failure, is reported and then returned unchanged, so the report
     * never alters what callers see.
     */
    override suspend fun run(params: Params): kotlin.Result<DeviceCode> {
        val result = super.run(params)
        backendReporter.reportDeviceCode<DeviceCode>(result)
        return result
    }

    /**
     * The base class builds its request through this injected factory.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> = requestFactory

    /**
     * environment picks both the credentials and the base URL; deviceName may be null; clientBound
     * is sent as a yes/no value.
     */
    data class Params(
        val environment: Environment,
        val deviceName: String?,
        val clientBound: Boolean
    )

    class RequestFactory(
        private val requestCreator: RequestCreator,
        private val commonBackendQuery: CommonBackendQuery,
        private val masterCredentialsProvider: CredentialsProvider
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            // Credentials are looked up per environment so the client_id matches the host the
            // request goes to.
            val credentials = masterCredentialsProvider.getCredentials(params.environment)
            val request = CommonUtils.createRequest(
                requestCreator.create(params.environment).baseUrl,
                "/1/device/code/"
            )
            request.addHeaderValue("client_id", credentials.clientId)
            request.addHeaderValue("device_name", params.deviceName)
            // For example, clientBound = true sends "yes" and false sends "no".
            request.addHeaderValue("client_bound", if (params.clientBound) "yes" else "no")
            // The common parameters are added after the request-specific headers and before build.
            commonBackendQuery.addCommonParameters(request)
            return request.build()
        }
    }

    class ResultTransformer(
        private val appAnalyticsTracker: AnalyticsTrackerWrapper
    ) : BackendResultTransformer<Params, Result, ErrorResult, DeviceCode> {

        /**
         * An Ok result becomes a DeviceCode with its fields copied one to one, while an Error
         * result never yields a DeviceCode and always ends in an exception.
         */
        override fun transform(params: Params, result: ApiResult<Result, ErrorResult>): DeviceCode = when (result) {
            is ApiResult.Ok -> {
                appAnalyticsTracker.track(DeviceAuthEvent.deviceCodeSuccess, emptyMap())
                DeviceCode(
                    deviceCode = result.data.deviceCode,
                    userCode = result.data.userCode,
                    verificationUrl = result.data.verificationUrl,
                    interval = result.data.interval,
                    expiresIn = result.data.expiresIn
                )
            }
            is ApiResult.Error -> {
                val eventError = DeviceAuthEvent.deviceCodeError
                appAnalyticsTracker.track(eventError, mapOf("success" to "0", "error" to "${result.error.error}"))
                // The error event is tracked before the throw, so the failure is recorded even
                // though the exception escapes transform.
                throw BackendErrorMapper.mapError(result.error.error)
            }
        }
    }

    class ResponseTransformer : ResponseParser<Result, ErrorResult> {

        @Throws(IOException::class)
        override fun parse(response: Response): ApiResult<Result, ErrorResult> {
            // The body is read once as a string; reading can throw IOException, as declared above.
            val body = response.readBodyString()
            // ApiResultSerializer decides between the success and error shapes, and a body
            // matching neither makes kotlinx decoding throw.
            return BackendDefaults.json.decodeFromString(
                ApiResultSerializer(serializer<Result>(), serializer<ErrorResult>()),
                body
            )
        }
    }

    /**
     * Only verificationUrl may be absent and then defaults to null, while a reply missing any
     * other field fails to decode.
     */
    @Serializable
    data class Result(
        @SerialName("device_code") val deviceCode: String,
        @SerialName("user_code") val userCode: String,
        @SerialName("verification_url") val verificationUrl: String? = null,
        @SerialName("interval") val interval: Int,
        @SerialName("expires_in") val expiresIn: Int,
    )

    /**
     * The backend error code sits under "error" and is what ResultTransformer maps to an
     * exception.
     */
    @Serializable
    data class ErrorResult(
        @SerialName("error") val error: BackendError,
    )
}
