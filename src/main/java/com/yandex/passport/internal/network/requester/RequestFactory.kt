package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.common.network.RequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BackendUrlProvider
import okhttp3.Request

/**
 * Starts the legacy backend calls of one [environment]: a form POST or a GET on the backend API
 * host the [baseUrlDispatcher] names for it.
 */
class RequestFactory(
    @JvmField val environment: Environment,
    private val baseUrlDispatcher: BackendUrlProvider,
) {

    val baseUrl: String
        get() = baseUrlDispatcher.getApiUrl(environment)

    fun post(path: String): HeaderRequest = HeaderRequest(baseUrl).apply { addPathSegments(path) }

    fun get(path: String): RequestBuilder = RequestBuilder(baseUrl).apply { addPathSegments(path) }

    /** The sign-in by a one-time code on its track; the answer is a sign-in answer (x_token). */
    fun createRequest(request: TotpRequest): Request = post("/1/bundle/auth/otp/commit/").apply {
        addHeaderValue("track_id", request.trackId)
        addHeaderValue("otp", request.totp)
    }.build()
}
