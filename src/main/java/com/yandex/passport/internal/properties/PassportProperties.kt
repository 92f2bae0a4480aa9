package com.yandex.passport.internal.properties

import com.yandex.passport.api.ExtraParamsProvider
import com.yandex.passport.api.PassportLogger
import com.yandex.passport.api.Tracked
import com.yandex.passport.api.d_2
import com.yandex.passport.api.n0_2
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.ClientCredentials
import com.yandex.passport.internal.credentials.Credentials
import java.util.Locale
import okhttp3.OkHttpClient

/**
 * The library's start-up properties in the passport process: the application's client
 * credentials for each environment, its identity and the delegates the library logs and reports
 * through. Every unset value is null and the library then uses its own default.
 */
class PassportProperties(
    @JvmField val credentialsMap: Map<Environment, Credentials>,
    @JvmField val backendParams: Map<String, String>,
    @JvmField val applicationPackageName: String?,
    @JvmField val applicationVersion: String?,
    @JvmField val applicationClid: String?,
    @JvmField val deviceGeoLocation: String?,
    /** Shared by every HTTP client the library builds; the network module adds its timeouts. */
    @JvmField val okHttpBuilder: OkHttpClient.Builder,
    @JvmField val backendHost: String?,
    @JvmField val userAgreementUrl: String?,
    @JvmField val privacyPolicyUrl: String?,
    @JvmField val preferredLocale: Locale?,
    /** Set, it overrides the ssoEnabled flag: true turns single sign-on off. */
    @JvmField val ssoDisabled: Boolean?,
    @JvmField val pushEnabled: Boolean?,
    /** The application's log delegate. */
    @JvmField val logger: PassportLogger?,
    /** The application's report delegate. */
    @JvmField val reporter: Tracked?,
    @JvmField val serviceDependency: Any?,
    @JvmField val webAmUrlOverride: String?,
    @JvmField val pushSubscriptionEnabled: Boolean?,
    @JvmField val authorizationUrlParams: ExtraParamsProvider?,
    @JvmField val frontendUrlOverride: String?,
) : n0_2 {

    /** The credentials the application registered for this environment, or null. */
    fun getClientCredentials(environment: Environment): ClientCredentials? = credentialsMap[environment]

    /**
     * This is the same lookup as getClientCredentials: null when the environment has no
     * credentials.
     */
    fun getCredentials(environment: Environment): ClientCredentials? = getClientCredentials(environment)

    /** Push notifications are on unless the application turned them off. */
    fun isPushEnabled(): Boolean = pushEnabled ?: true

    /** Subscribing accounts to pushes needs pushes on and is on unless turned off itself. */
    fun isPushSubscriptionEnabled(): Boolean = isPushEnabled() && (pushSubscriptionEnabled ?: true)

    /** Collects what the application sets at start-up; [from] turns it into the properties. */
    class Builder : n0_2.a_2 {
        // LinkedHashMap keeps the environments in the order they were registered.
        private val credentialsMap = LinkedHashMap<Environment, Credentials>()

        // A second call for the same environment replaces its credentials. The builder is returned
        // so calls can chain.
        override fun a(environment: d_2, clientId: String, clientSecret: String): n0_2.a_2 {
            credentialsMap[Environment.from(environment)] = Credentials(clientId, clientSecret)
            return this
        }

        fun build(): PassportProperties {
            // With no environment registered, build throws IllegalStateException.
            check(credentialsMap.isNotEmpty()) { "At least one credential set is required" }
            // The map is copied, so later calls on this builder leave built properties unchanged.
            // Everything else is left unset: null values (the library then uses its defaults),
            // empty backend params and a fresh OkHttpClient.Builder for each build.
            return PassportProperties(
                credentialsMap = LinkedHashMap(credentialsMap),
                backendParams = emptyMap(),
                applicationPackageName = null,
                applicationVersion = null,
                applicationClid = null,
                deviceGeoLocation = null,
                okHttpBuilder = OkHttpClient.Builder(),
                backendHost = null,
                userAgreementUrl = null,
                privacyPolicyUrl = null,
                preferredLocale = null,
                ssoDisabled = null,
                pushEnabled = null,
                logger = null,
                reporter = null,
                serviceDependency = null,
                webAmUrlOverride = null,
                pushSubscriptionEnabled = null,
                authorizationUrlParams = null,
                frontendUrlOverride = null,
            )
        }
    }

    /**
     * A Builder is built again on each call, so two calls give two separate PassportProperties.
     * Anything else throws IllegalArgumentException.
     */
    companion object {
        /** Builds the properties from a builder; properties already built are handed on as they are. */
        @JvmStatic
        fun from(properties: n0_2): PassportProperties = when (properties) {
            is PassportProperties -> properties
            is Builder -> properties.build()
            else -> throw IllegalArgumentException("Unknown properties: $properties")
        }
    }
}
