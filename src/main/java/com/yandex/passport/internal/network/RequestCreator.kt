package com.yandex.passport.internal.network

import com.yandex.passport.common.network.HeaderRequest
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.BackendJson
import kotlinx.serialization.json.Json
import okhttp3.Request

/**
 * Gives the request classes the backend base URL of an environment, as [BackendUrl]. The URL
 * comes from the [baseUrlDispatcher], which also applies a configured host override.
 *
 * The request classes ask for it under several names; all of them return the same.
 */
open class RequestCreator(private val baseUrlDispatcher: BackendUrlProvider) {

    /**
     * A new BackendUrl is built on every call, so a host override set later is picked up.
     */
    fun create(environment: Environment): BackendUrl = BackendUrl(baseUrlDispatcher.getApiUrl(environment))

    fun forEnvironment(environment: Environment): BackendUrl = create(environment)

    fun getHost(environment: Environment): BackendUrl = create(environment)

    fun getConfig(environment: Environment): BackendUrl = create(environment)

    fun backendFor(environment: Environment): BackendUrl = create(environment)

    fun createBackendUrl(environment: Environment): BackendUrl = create(environment)

    fun getUrls(environment: Environment): BackendUrl = create(environment)

    /** The base URL of one environment's backend, e.g. "https://host" without a path. */
    class BackendUrl(val baseUrl: String) {

        // Same value as baseUrl.
        val url: String
            get() = baseUrl

        /** The Json format request bodies are written with. */
        val json: Json
            get() = BackendJson.json

        fun createUrl(): String = baseUrl

        /** A form POST to [path] on this backend, filled by [block]. */
        inline fun createRequest(path: String, block: HeaderRequest.() -> Unit): Request =
            HeaderRequest(baseUrl).apply {
                // The path goes in before block runs, so whatever block adds comes after it.
                addPathSegments(path)
                block()
            }.build()

        override fun toString(): String = baseUrl
    }
}
