/*
 * Builds and runs a backend call that returns country suggestions for a track. RequestFactory
 * turns Params into an OkHttp Request from the environment's base URL, the suggest-country path, a
 * track_id header and the common backend query values. The base class executes that request and
 * decodes the body into Result with the serializer passed to it.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import com.yandex.passport.internal.network.backend.BaseBackendRequest2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import okhttp3.Request
import app.dispatch.CommonUtils

internal class CountrySuggestionRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: CountrySuggestionRequest.RequestFactory,
) : BaseBackendRequest2<CountrySuggestionRequest.Params, CountrySuggestionRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    serializer<CountrySuggestionRequest.Result>(),
) {

    /**
     * Gives the injected factory to the base class so it can turn Params into a Request.
     */
    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * The JSON key "country" is read into countries, and neither field has a default, so a body
     * missing either one fails to decode.
     */
    @Serializable
    data class Result(
        val status: String,
        @SerialName("country")
        val countries: List<String>
    )

    /**
     * environment only selects the base URL, while trackId is sent as the track_id header.
     */
    data class Params(
        val environment: Environment,
        val trackId: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val headerRequest: HeaderRequest = CommonUtils.createRequest(
                requestCreator.forEnvironment(params.environment).baseUrl,
                "/1/suggest/country/"
            )
            headerRequest.addHeaderValue("track_id", params.trackId)
            // Common backend query values are added last, right before build, so the built request
            // carries them along with the track_id header.
            commonBackendQuery.applyTo(headerRequest)
            return headerRequest.build()
        }
    }
}
