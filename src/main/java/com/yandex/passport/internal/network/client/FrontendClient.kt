package com.yandex.passport.internal.network.client

import android.net.Uri
import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.common.common.Labels
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.common.LocaleDomainMapper
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.network.BackendUrlProvider

/**
 * The web pages of the sign-in service for one [environment]: the passport pages on the domain
 * of the user's locale, the session page that turns a track into cookies, and the social broker.
 */
class FrontendClient(
    @JvmField val credentials: ClientCredentials,
    @JvmField val environment: Environment,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val contextUtils: LocaleProvider,
    @JvmField val analyticsHelper: AnalyticsHelper,
    @JvmField val tldResolver: LocaleDomainMapper,
    private val applicationDetailsProvider: Labels,
) {

    /** The passport pages on the domain of the current locale, e.g. "https://passport.yandex.ru". */
    val frontendBaseUrl: String
        get() = baseUrlDispatcher.getUrlForHost(environment, tldResolver.getDomainForLocale(contextUtils.getLocale()))

    /**
     * The URL is rebuilt on every call, so the URI follows the locale of that moment.
     */
    fun getBaseUri(): Uri = Uri.parse(frontendBaseUrl)

    /** The page a web view is sent back to when a flow ends; the library closes the view there. */
    fun getReturnUrl(): Uri = getBaseUri().buildUpon().appendEncodedPath("closewebview").build()

    /** The session page of [trackId] on [host], the passport host the backend named for the track. */
    fun buildAuthUrl(trackId: String, host: String): Uri {
        val base = if (host.contains("://")) host else "https://$host"
        return sessionUrl(Uri.parse(base), trackId)
    }

    /** The session page of [trackId] on the environment's passport host for the domain [tld]. */
    fun buildReturnUrl(trackId: String, tld: String?): Uri =
        sessionUrl(Uri.parse(baseUrlDispatcher.getUrlForHost(environment, tld)), trackId)

    /**
     * Same page as buildReturnUrl.
     */
    fun getAuthorizationUrl(trackId: String, tld: String?): Uri = buildReturnUrl(trackId, tld)

    /** The name the social broker knows the calling application by. */
    fun getConsumer(): String = applicationDetailsProvider.getTitle()

    /** The social broker of the environment. */
    fun getSocialBaseUrl(): String = baseUrlDispatcher.getUrlForHost(environment, null)
        .replaceFirst("://passport", "://social")

    /** The social broker page that signs in to the mail provider [provider] by OAuth. */
    fun getMailOAuthUrl(
        provider: String,
        returnPath: String,
        scope: String?,
        extraQueryParams: Map<String, String>,
    ): String {
        // appendQueryParameter encodes each value, so a return path holding "?" or "&" stays a
        // single parameter.
        val builder = Uri.parse(getSocialBaseUrl()).buildUpon()
            .appendEncodedPath("broker2/start")
            .appendQueryParameter("application", provider)
            .appendQueryParameter("consumer", getConsumer())
            .appendQueryParameter("retpath", returnPath)
            .appendQueryParameter("place", "query")
        if (scope != null) {
            builder.appendQueryParameter("scope", scope)
        }
        // Extra parameters go after the fixed ones. A name already present, such as "scope", is
        // added a second time rather than replaced.
        for ((name, value) in extraQueryParams) {
            builder.appendQueryParameter(name, value)
        }
        return builder.build().toString()
    }

    /**
     * The path is appended unencoded after any path the base already has; only the track id is
     * query-encoded.
     */
    private fun sessionUrl(base: Uri, trackId: String): Uri =
        base.buildUpon()
            .appendEncodedPath("auth/session")
            .appendQueryParameter("track_id", trackId)
            .build()
}
