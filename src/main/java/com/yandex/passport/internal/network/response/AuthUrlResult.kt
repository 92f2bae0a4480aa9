package com.yandex.passport.internal.network.response

/**
 * The answer to an x-token authorization: the track that opens a web session, and the host of
 * the passport frontend to open it on, when the backend names one.
 */
data class AuthUrlResult(
    val trackId: String,
    val host: String?,
)
