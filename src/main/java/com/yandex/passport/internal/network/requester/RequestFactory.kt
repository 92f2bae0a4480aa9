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

    /**
     * Read on every access, so each request uses the host the dispatcher gives for the environment
     * at that moment.
     */
    val baseUrl: String
        get() = baseUrlDispatcher.getApiUrl(environment)

    fun post(path: String): HeaderRequest = HeaderRequest(baseUrl).apply { addPathSegments(path) }

    fun get(path: String): RequestBuilder = RequestBuilder(baseUrl).apply { addPathSegments(path) }

    /** The sign-in to a mail box by its IMAP/SMTP settings; the answer carries the master token. */
    fun createMailishAuthRequest(request: AuthRequest): Request = post("/1/bundle/mailish/auth/password/").apply {
        addHeaderValue("client_id", request.clientId)
        addHeaderValue("client_secret", request.clientSecret)
        addHeaderValue("email", request.email)
        addHeaderValue("imap_login", request.imapLogin)
        addHeaderValue("imap_password", request.imapPassword)
        addHeaderValue("imap_host", request.imapHost)
        addHeaderValue("imap_port", request.imapPort)
        // The SSL flags go as the strings "yes" or "no", not as booleans.
        addHeaderValue("imap_ssl", if (request.imapSsl) "yes" else "no")
        addHeaderValue("smtp_login", request.smtpLogin)
        addHeaderValue("smtp_password", request.smtpPassword)
        addHeaderValue("smtp_host", request.smtpHost)
        addHeaderValue("smtp_port", request.smtpPort)
        addHeaderValue("smtp_ssl", if (request.smtpSsl) "yes" else "no")
        // Added after the named fields; the analytical keys go in unchanged.
        addHeaderValues(request.analyticalData)
    }.build()

    /** The sign-in to a mail box by the provider's OAuth token; the answer carries the master token. */
    fun createMailishAuth(request: MailishAuthRequest): Request = post("/1/bundle/mailish/auth/oauth/").apply {
        addHeaderValue("client_id", request.clientId)
        addHeaderValue("client_secret", request.clientSecret)
        addHeaderValue("token", request.socialToken)
        addHeaderValue("provider", request.provider)
        addHeaderValue("application", request.applicationId)
        // scope is optional in MailishAuthRequest and is passed on as it is, null included.
        addHeaderValue("scope", request.scope)
        addHeaderValues(request.analyticalData)
    }.build()

    /** The sign-in by a one-time code on its track; the answer is a sign-in answer (x_token). */
    fun createRequest(request: TotpRequest): Request = post("/1/bundle/auth/otp/commit/").apply {
        // trackId may be null; TotpRequest allows it.
        addHeaderValue("track_id", request.trackId)
        addHeaderValue("otp", request.totp)
    }.build()
}
