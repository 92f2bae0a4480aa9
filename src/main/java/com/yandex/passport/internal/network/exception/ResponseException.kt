package com.yandex.passport.internal.network.exception

/** An HTTP reply that cannot be turned into a backend result (e.g. an unexpected HTTP status). */
class ResponseException(message: String?) : NetworkException(message)
