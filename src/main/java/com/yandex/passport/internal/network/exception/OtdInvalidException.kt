package com.yandex.passport.internal.network.exception

/** The one-time password was missing or wrong for the track [trackId]. */
class OtdInvalidException(val error: String, val trackId: String?) : NetworkException(error)
