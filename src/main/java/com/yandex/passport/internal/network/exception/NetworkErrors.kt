package com.yandex.passport.internal.network.exception

/**
 * Failures the callers of the backend requests compare against by identity.
 */
object NetworkErrors {
    /**
     * The user info request's "no new data for this user" answer (HTTP 304), after which the
     * stored account is kept as it is.
     */
    @JvmField
    val userNotFound: Throwable = NotModifiedException
}
