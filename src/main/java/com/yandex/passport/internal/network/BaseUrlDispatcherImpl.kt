package com.yandex.passport.internal.network

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.properties.PassportProperties

/**
 * The hosts of the sign-in service for each environment: the backend API the requests go to, the
 * passport pages (session, profile), the web-am pages and the OAuth hosts.
 *
 * The application can replace them through its [PassportProperties]: `backendHost` for the
 * backend API, `frontendUrlOverride` for the passport pages and `webAmUrlOverride` for web-am.
 * A run can also point every host of every environment at one base URL with the system property
 * [BACKEND_URL_PROPERTY] (e.g. `-Dcom.yandex.passport.backend_url=http://127.0.0.1:8080`); runs
 * and tests use it to talk to a local stand-in server instead of the real service.
 */
class BaseUrlDispatcherImpl(
    private val properties: PassportProperties,
    flagRepository: FlagRepository,
) : BackendUrlProvider {

    @Volatile
    private var currentEnvironment: Environment = Environment.PRODUCTION

    /** The environment the web pages of the current flow belong to. */
    override fun setEnvironment(environment: Environment) {
        currentEnvironment = environment
    }

    override fun getApiUrl(environment: Environment): String =
        properties.backendHost?.let(::toUrl) ?: runOverride() ?: "https://" + when (environment) {
            // PRODUCTION, and any environment not listed here, uses the production host.
            Environment.TESTING -> "mobileproxy-test.passport.yandex.net"
            Environment.TEAM_PRODUCTION -> "mobileproxy-yateam.passport.yandex.net"
            Environment.TEAM_TESTING -> "mobileproxy-yateam-test.passport.yandex.net"
            Environment.RC -> "mobileproxy-rc.passport.yandex.net"
            else -> "mobileproxy.passport.yandex.net"
        }

    override fun getTokenUrl(environment: Environment): String = getApiUrl(environment)

    override fun getAuthUrl(environment: Environment): String =
        runOverride() ?: "https://" + oauthHost(environment)

    /** The passport pages of the environment on the domain [tld] ("ru" when none is given). */
    override fun getUrlForHost(environment: Environment, tld: String?): String {
        val domain = tld ?: DEFAULT_TLD
        return properties.frontendUrlOverride?.let(::toUrl) ?: runOverride() ?: "https://" + when (environment) {
            Environment.TESTING -> "passport-test.yandex.$domain"
            Environment.TEAM_PRODUCTION -> "passport.yandex-team.ru"
            Environment.TEAM_TESTING -> "passport-test.yandex-team.ru"
            Environment.RC -> "passport-rc.yandex.$domain"
            else -> "passport.yandex.$domain"
        }
    }

    /** The OAuth return host of the client [clientId]. */
    override fun getUrlWithPath(environment: Environment, clientId: String): String =
        runOverride() ?: "https://yx$clientId." + oauthHost(environment)

    override fun getWebUrl(environment: Environment): String =
        properties.webAmUrlOverride?.let(::toUrl) ?: (getUrlForHost(environment, null) + "/am")

    override fun getUserAgent(): String =
        "com.yandex.mobile.auth.sdk/7.36.2 (${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}; " +
            "Android ${android.os.Build.VERSION.RELEASE})"

    /**
     * TESTING and RC share the test OAuth host.
     */
    private fun oauthHost(environment: Environment): String = when (environment) {
        Environment.PRODUCTION -> "oauth.yandex.ru"
        Environment.TEAM_PRODUCTION -> "oauth.yandex-team.ru"
        Environment.TEAM_TESTING -> "oauth-test.yandex-team.ru"
        else -> "oauth-test.yandex.ru"
    }

    /** A host or a URL as a base URL without a trailing slash. */
    private fun toUrl(hostOrUrl: String): String? {
        val value = hostOrUrl.trim().trimEnd('/').takeIf { it.isNotEmpty() } ?: return null
        return if (value.contains("://")) value else "https://$value"
    }

    /**
     * The property is read on every call, so setting it later takes effect for the next URL.
     */
    private fun runOverride(): String? = System.getProperty(BACKEND_URL_PROPERTY)?.let(::toUrl)

    companion object {
        /** The system property holding a base URL that replaces every host of the service. */
        const val BACKEND_URL_PROPERTY = "com.yandex.passport.backend_url"

        private const val DEFAULT_TLD = "ru"
    }
}
