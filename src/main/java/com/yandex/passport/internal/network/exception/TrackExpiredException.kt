package com.yandex.passport.internal.network.exception

/** The track of a multi-step flow has expired on the backend. */
class TrackExpiredException(message: String = "track.expired") : NetworkException(message)
