package com.yandex.passport.internal.ui.domik

/**
 * A sign-in the web page could not do itself and hands to the native screens: a SAML SSO page or a
 * social provider, as the page described them.
 */
sealed class DomikExternalAuthRequest {
    /**
     * Both kinds carry the page's data as a single string, unparsed here.
     */
    data class SamlSso(@JvmField val url: String) : DomikExternalAuthRequest()

    data class Social(@JvmField val socialConfigRaw: String) : DomikExternalAuthRequest()
}
