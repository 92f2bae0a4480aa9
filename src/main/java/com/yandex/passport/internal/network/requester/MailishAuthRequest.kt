package com.yandex.passport.internal.network.requester

/**
 * A sign-in to a mail box of another provider by the OAuth token the provider's own sign-in gave
 * ([socialToken], of the provider [provider] and its application [applicationId], for [scope]),
 * with the library's own [clientId]/[clientSecret] and the device's [analyticalData].
 * [RequestFactory.createMailishAuth] turns it into the backend call.
 */
class MailishAuthRequest(
    @JvmField val clientId: String,
    @JvmField val clientSecret: String,
    @JvmField val socialToken: String,
    @JvmField val provider: String,
    @JvmField val applicationId: String,
    @JvmField val scope: String?,
    @JvmField val analyticalData: Map<String, String>,
)
