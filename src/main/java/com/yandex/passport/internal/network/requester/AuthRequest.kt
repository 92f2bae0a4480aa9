package com.yandex.passport.internal.network.requester

/**
 * A sign-in to a mail box of another provider by its IMAP and SMTP settings (the library's own
 * [clientId]/[clientSecret], the device's [analyticalData], the servers and their logins and
 * passwords, and the box's [email]). [RequestFactory.createMailishAuthRequest] turns it into the
 * backend call.
 */
class AuthRequest(
    @JvmField val clientId: String,
    @JvmField val clientSecret: String,
    @JvmField val analyticalData: Map<String, String>,
    @JvmField val imapLogin: String?,
    @JvmField val imapPassword: String?,
    @JvmField val imapHost: String?,
    @JvmField val imapPort: String?,
    @JvmField val imapSsl: Boolean,
    @JvmField val smtpLogin: String?,
    @JvmField val smtpPassword: String?,
    @JvmField val smtpHost: String?,
    @JvmField val smtpPort: String?,
    @JvmField val smtpSsl: Boolean,
    @JvmField val email: String,
)
