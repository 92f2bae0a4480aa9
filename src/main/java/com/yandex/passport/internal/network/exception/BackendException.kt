package com.yandex.passport.internal.network.exception

/** An OAuth token reply with an error: the code and the backend's description of it. */
class BackendException(
    val error: String,
    val errorDescription: String?,
) : NetworkException(if (errorDescription.isNullOrEmpty()) error else "$error: $errorDescription")
