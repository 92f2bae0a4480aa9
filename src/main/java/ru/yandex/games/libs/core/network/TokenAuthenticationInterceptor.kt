/*
 * Attaches an OAuth token to each outgoing OkHttp request and, on a 401 reply, marks the token
 * invalid and repeats the request once with whatever token the provider then gives. intercept
 * drives the flow: addAuthToken builds the header, the first response is checked, and
 * retryWithUpdatedToken does the single retry, whose response is returned whatever its code. Each
 * step reports events or messages to the EventLogger.
 */
package ru.yandex.games.libs.core.network

import analytics.EventLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenAuthenticationInterceptor(
    private val authTokenProvider: AuthTokenProvider,
    private val metricaReporter: EventLogger,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = addAuthToken(chain.request())
        val response = chain.proceed(newRequest)
        // Only 401 triggers the retry; every other code, 403 included, is returned as is.
        if (response.code == 401) {
            metricaReporter.reportEvent(
                "passport auth token response unauthorized",
                mapOf("url" to newRequest.url)
            )
            // OkHttp sends no new request while the previous response is open.
            response.close()
            val retriedResponse = retryWithUpdatedToken(chain, newRequest)
            metricaReporter.reportEvent(
                "passport auth token response after token updated",
                mapOf(
                    "url" to newRequest.url,
                    "status code" to retriedResponse.code
                )
            )
            return retriedResponse
        }
        return response
    }

    private fun addAuthToken(request: Request): Request {
        metricaReporter.reportMessage("passport auth token is necessary to add")
        val authToken = authTokenProvider.getToken()
        // With no token the request goes out unchanged, without an Authorization header.
        return if (authToken == null) {
            metricaReporter.reportMessage("passport auth token is null")
            request
        } else {
            metricaReporter.reportMessage("passport auth token is not null")
            // Removing first leaves exactly one Authorization header, so an earlier value is
            // replaced by "OAuth <token>".
            request.newBuilder()
                .removeHeader(AUTHORIZATION_HEADER_KEY)
                .addHeader(AUTHORIZATION_HEADER_KEY, AUTHORIZATION_HEADER_VALUE_PREFIX + authToken)
                .build()
        }
    }

    /**
     * Try to update expired token and repeat a request
     */
    private fun retryWithUpdatedToken(
        chain: Interceptor.Chain,
        request: Request,
    ): Response {
        // Invalidation comes before addAuthToken so that its getToken call sees the old token as
        // invalid.
        authTokenProvider.markTokenInvalid()
        return chain.proceed(addAuthToken(request))
    }

    private companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
        private const val AUTHORIZATION_HEADER_VALUE_PREFIX = "OAuth "
    }
}
