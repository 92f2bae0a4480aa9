package com.yandex.passport.internal.network.exception

/** A backend error that the sign-in screens handle as a step of their own (e.g. a one-time code). */
class BackendErrorException(val error: String) : NetworkException(error)
