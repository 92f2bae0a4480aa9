package com.yandex.passport.internal.network.exception

/** A backend reply that breaks the protocol (missing fields, an unexpected status). */
class ApiException(message: String?) : NetworkException(message)
