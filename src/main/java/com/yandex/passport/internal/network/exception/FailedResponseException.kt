package com.yandex.passport.internal.network.exception

/** The backend's reply did not say "ok" and could not be read as a result. */
open class FailedResponseException(message: String?) : NetworkException(message)
