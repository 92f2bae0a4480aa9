/*
 * Asks the backend which language to suggest for the mobile interface. The base class builds the
 * request through the injected RequestFactory and decodes the reply into Result. The factory looks
 * up the backend URL for the chosen environment and targets the suggest/mobile_language path. It
 * sends the given language twice, once as the Ya-Client-Accept-Language header and once as a query
 * parameter, with the optional track id alongside.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.OkHttpRequestUseCase
import com.yandex.passport.common.network.RequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.BackendReporter
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.network.RequestCreator2
import com.yandex.passport.internal.network.backend.BackendRequestWithSerializer
import com.yandex.passport.internal.network.backend.BackendRequestFactory
import okhttp3.Request
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer

class SuggestedLanguageRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: OkHttpRequestUseCase,
    backendReporter: BackendReporter,
    private val requestFactory: RequestFactory
) : BackendRequestWithSerializer<SuggestedLanguageRequest.Params, SuggestedLanguageRequest.Result>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    Result.serializer()
) {

    override fun getRequestFactory(): BackendRequestFactory<Params> {
        return requestFactory
    }

    /**
     * With no SerialName annotations, the JSON keys must match the property names exactly. Both
     * properties are required when decoding.
     */
    @Serializable
    data class Result(
        val status: String,
        val language: String
    )

    data class Params(
        val environment: Environment,
        val trackId: String?,
        val language: String
    )

    class RequestFactory(
        private val requestCreator: RequestCreator2,
        private val commonBackendQuery: CommonBackendQuery,
    ) : BackendRequestFactory<Params> {

        override suspend fun createRequest(params: Params): Request {
            val backendEnvironment = requestCreator.create(params.environment)
            val requestBuilder = RequestBuilder(backendEnvironment.url).also {
                it.addPathSegments("/1/bundle/suggest/mobile_language/")
                it.addHeader("Ya-Client-Accept-Language", params.language)
                it.addQueryParameter("language", params.language)
                it.addQueryParameter("track_id", params.trackId)
                // Called inside also, after the path, header and query parameters are set, so the
                // common parameters are added to a builder that already holds them before build is
                // called.
                commonBackendQuery.execute(it)
            }
            return requestBuilder.build()
        }
    }
}
