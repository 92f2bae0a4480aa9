package ru.yandex.games.libs.core.network

/**
 * The OAuth token of the signed-in account for the backend requests (PassportTokenProvider gives
 * it); TokenAuthenticationInterceptor marks it invalid after a 401, so the next getToken fetches
 * a fresh one.
 */
interface AuthTokenProvider {
    /** Null when no account is signed in. */
    fun getToken(): String?

    fun markTokenInvalid()
}
